/*
 * Requests the user's workbench and sends only the action name and the application token. Unlike
 * the other models here, it sends no company clientId.
 */
package cn.net.i4u.app.nurse.mvp.model;

import cn.net.i4u.app.nurse.app.NurseApplication;
import cn.net.i4u.app.nurse.lib.NurseApp;
import cn.net.i4u.app.nurse.mvp.model.http.ApiService;
import cn.net.i4u.app.nurse.mvp.model.imodel.IChooseBusinessModel;

import io.reactivex.Observable;

public class ChooseBusinessModel implements IChooseBusinessModel {
    @Override
    public Observable getMyWorkbench() {
        return NurseApp.httpManager().getService(ApiService.class).getMyWorkbench("getMyWorkbench",
                NurseApplication.getInstance().getToken());
    }
}
