/*
 * Requests the nurse packages of the given type from ApiService, through the service that
 * NurseApp.httpManager() supplies. It sends the action name, the application token and the company
 * clientId ahead of the type, and returns the Observable unchanged.
 */
package cn.net.i4u.app.nurse.mvp.model;

import cn.net.i4u.app.nurse.app.NurseApplication;
import cn.net.i4u.app.nurse.lib.NurseApp;
import cn.net.i4u.app.nurse.mvp.model.http.ApiService;
import cn.net.i4u.app.nurse.mvp.model.imodel.IBedFilterModel;

import io.reactivex.Observable;

public class BedFilterModel implements IBedFilterModel {
    @Override
    public Observable getPadNursePackages(String type) {
        return NurseApp.httpManager().getService(ApiService.class).getPadNursePackages("getPadNursePackages",
                NurseApplication.getInstance().getToken(),
                NurseApplication.getInstance().getCompanyRes().getClientId(),
                type);
    }
}
