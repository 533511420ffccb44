/*
 * Fetches the nurse package list with one request that carries the current session token and
 * company client id.
 */
package cn.net.i4u.app.nurse.mvp.model;

import cn.net.i4u.app.nurse.app.NurseApplication;
import cn.net.i4u.app.nurse.lib.NurseApp;
import cn.net.i4u.app.nurse.mvp.model.http.ApiService;
import cn.net.i4u.app.nurse.mvp.model.imodel.IPackageInfoModel;

import io.reactivex.Observable;

public class PackageInfoModel implements IPackageInfoModel {


    @Override
    public Observable getNursePackage() {
        // Token and client id are read from the application singleton on each call, so a new login
        // takes effect without rebuilding this model.
        return NurseApp.httpManager().getService(ApiService.class)
                .getNursePackage(
                        "getNursePackage",
                        NurseApplication.getInstance().getToken(),
                        NurseApplication.getInstance().getCompanyRes().getClientId()
                );
    }
}
