/*
 * Issues the single service-terms request with the session token and company client id; it takes
 * no arguments and keeps no state.
 */
package cn.net.i4u.app.nurse.mvp.model;

import cn.net.i4u.app.nurse.app.NurseApplication;
import cn.net.i4u.app.nurse.lib.NurseApp;
import cn.net.i4u.app.nurse.mvp.model.http.ApiService;
import cn.net.i4u.app.nurse.mvp.model.imodel.IPlanSignModel;

import io.reactivex.Observable;

public class PlanSignModel implements IPlanSignModel {

    @Override
    public Observable getPadNurseServiceTerms() {
        // The Observable is returned without subscribing, so no work happens until the caller
        // subscribes.
        return NurseApp.httpManager().getService(ApiService.class)
                .getPadNurseServiceTerms(
                        "getPadNurseServiceTerms",
                        NurseApplication.getInstance().getToken(),
                        NurseApplication.getInstance().getCompanyRes().getClientId()
                );
    }
}
