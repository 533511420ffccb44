/*
 * Callbacks for a login view, covering sign-in, version check, auth code request, the country code
 * list and a refresh. Every operation has its own success method and a failure method taking an
 * error code, status and detail.
 */
package cn.net.i4u.app.nurse.mvp.view.iview;

import cn.net.i4u.app.nurse.mvp.model.entity.res.CountryCodeRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.LoginRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.VersionRes;
import cn.net.i4u.app.nurse.mvp.view.iview.base.IBaseView;

import java.util.ArrayList;

@SuppressWarnings("unused")
public interface ILoginView extends IBaseView {

    void getPadUserLoginSuccess(LoginRes result);

    void getPadUserLoginFail(int error_code, String status, String detail);

    /**
     * The VersionRes comes with an isFromLogin flag, so one handler serves version checks made
     * from different places.
     */
    void checkVersionSuccess(VersionRes versionRes, boolean isFromLogin);

    void checkVersionFail(int error_code, String status, String detail);

    void getCodeSuccess(String authCode);

    void getCodeFail(int error_code, String status, String detail);

    void getCountryCodeSuccess(ArrayList<CountryCodeRes> result);

    void getCountryCodeFail(int error_code, String status, String detail);

    /**
     * Refresh success delivers the same LoginRes type as sign-in, so both results can go through
     * common handling.
     */
    void refreshSuccess(LoginRes result);

    void refreshFail(int error_code, String status, String detail);
}
