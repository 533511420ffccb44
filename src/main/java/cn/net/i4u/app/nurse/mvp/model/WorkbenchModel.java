/*
 * Sends the logout and version-check requests and returns each Observable for the caller to
 * subscribe to.
 */
package cn.net.i4u.app.nurse.mvp.model;

import cn.net.i4u.app.nurse.app.NurseApplication;
import cn.net.i4u.app.nurse.lib.NurseApp;
import cn.net.i4u.app.nurse.mvp.model.http.ApiService;
import cn.net.i4u.app.nurse.mvp.model.imodel.IWorkbenchModel;

import io.reactivex.Observable;

public class WorkbenchModel implements IWorkbenchModel {

    /**
     * Unlike the other requests, logout sends no action literal and no client id, only the token
     * and the language.
     */
    @Override
    public Observable padExitLogin() {
        return NurseApp.httpManager().getService(ApiService.class)
                .exitLogin(
                        NurseApplication.getInstance().getToken(),
                        NurseApplication.getInstance().getLang()
                );
    }

    /**
     * Sends only fixed literal arguments and no session token.
     */
    @Override
    public Observable checkVersion() {
        return NurseApp.httpManager().getService(ApiService.class)
                .checkVersion(
                        "checkVersion",
                        "A",
                        "N"
                );
    }
}
