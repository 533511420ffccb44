/*
 * Fetches one nurse user's info by id, sending it after the action name, the application token and
 * the company clientId. It returns the ApiService Observable directly.
 */
package cn.net.i4u.app.nurse.mvp.model;

import cn.net.i4u.app.nurse.app.NurseApplication;
import cn.net.i4u.app.nurse.lib.NurseApp;
import cn.net.i4u.app.nurse.mvp.model.http.ApiService;
import cn.net.i4u.app.nurse.mvp.model.imodel.ICarerWorkerInfoModel;

import io.reactivex.Observable;

public class CarerWorkerInfoModel implements ICarerWorkerInfoModel{
    @Override
    public Observable getPadNurseUserInfo(String id) {
        return NurseApp.httpManager().getService(ApiService.class)
                .getPadNurseUserInfo("getPadNurseUserInfo", NurseApplication.getInstance().getToken(),
                        NurseApplication.getInstance().getCompanyRes().getClientId(),id);
    }
}
