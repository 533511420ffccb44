/*
 * Fetches the nurse dashboard data by sending the action name, NurseApplication's token and the
 * company clientId to ApiService. It returns the resulting Observable without touching it.
 */
package cn.net.i4u.app.nurse.mvp.model;

import cn.net.i4u.app.nurse.app.NurseApplication;
import cn.net.i4u.app.nurse.lib.NurseApp;
import cn.net.i4u.app.nurse.mvp.model.http.ApiService;
import cn.net.i4u.app.nurse.mvp.model.imodel.ICarerBoardModel;

import io.reactivex.Observable;

public class CarerBoardModel implements ICarerBoardModel {
    @Override
    public Observable getPadNurseDashboard() {
        return NurseApp.httpManager().getService(ApiService.class)
                .getPadNurseDashboard("getPadNurseDashboard",
                        NurseApplication.getInstance().getToken(),
                        NurseApplication.getInstance().getCompanyRes().getClientId());
    }
}
