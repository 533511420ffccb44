/*
 * Requests one page of cared persons. It sends the page size cnt and the page number as strings,
 * together with type and keyword, after the action name, the application token and the company
 * clientId.
 */
package cn.net.i4u.app.nurse.mvp.model;

import cn.net.i4u.app.nurse.app.NurseApplication;
import cn.net.i4u.app.nurse.lib.NurseApp;
import cn.net.i4u.app.nurse.mvp.model.http.ApiService;
import cn.net.i4u.app.nurse.mvp.model.imodel.INursePeoplesModel;

import io.reactivex.Observable;

public class NursePeoplesModel implements INursePeoplesModel {



    @Override
    public Observable getPadNurseCaredPersons(String cnt,String page,String type,String keyword) {
        return NurseApp.httpManager()
                .getService(ApiService.class)
                .getPadNurseCaredPersons("getPadNurseCaredPersons",NurseApplication.getInstance().getToken(),
                        NurseApplication.getInstance().getCompanyRes().getClientId(),cnt,page, type,keyword);
    }
}
