/*
 * Loads a page of nurse orders filtered by status, name, package and area, sending the session
 * token and company client id with each request.
 */
package cn.net.i4u.app.nurse.mvp.model;

import cn.net.i4u.app.nurse.app.NurseApplication;
import cn.net.i4u.app.nurse.lib.NurseApp;
import cn.net.i4u.app.nurse.mvp.model.http.ApiService;
import cn.net.i4u.app.nurse.mvp.model.imodel.IStateModel;

import io.reactivex.Observable;

public class StateModel implements IStateModel {

    /**
     * page is an int while cnt is a String, so the two paging values reach the service as
     * different types; every filter is forwarded unchanged.
     */
    @Override
    public Observable getPadNurseOrders(String status
            , String name, String pkgId, String areaId
            , int page, String cnt) {
        return NurseApp.httpManager().getService(ApiService.class)
                .getPadNurseOrders(
                        "getPadNurseOrders",
                        NurseApplication.getInstance().getToken(),
                        NurseApplication.getInstance().getCompanyRes().getClientId(),
                        status,
                        name,
                        pkgId,
                        areaId,
                        page,
                        cnt
                );
    }
}
