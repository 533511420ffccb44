/*
 * Sends the same fixed checkVersion request as LoginModel.checkVersion, with no token or clientId,
 * and returns its Observable.
 */
package cn.net.i4u.app.nurse.mvp.model;

import cn.net.i4u.app.nurse.lib.NurseApp;
import cn.net.i4u.app.nurse.mvp.model.http.ApiService;
import cn.net.i4u.app.nurse.mvp.model.imodel.INurseModel;

import io.reactivex.Observable;

public class NurseModel implements INurseModel {

    @Override
    public Observable checkVersion() {
        return NurseApp.httpManager().getService(ApiService.class)
                .checkVersion("checkVersion", "A", "N");
    }
}
