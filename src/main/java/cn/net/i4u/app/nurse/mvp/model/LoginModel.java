/*
 * Builds the requests that run before and around login: country codes, the verification code,
 * login itself, token refresh and the version check. Several methods take action, token or lang
 * arguments but fill those fields from NurseApplication or from fixed strings, so only the
 * arguments noted below reach the request.
 */
package cn.net.i4u.app.nurse.mvp.model;

import cn.net.i4u.app.nurse.app.NurseApplication;
import cn.net.i4u.app.nurse.lib.NurseApp;
import cn.net.i4u.app.nurse.mvp.model.http.ApiService;
import cn.net.i4u.app.nurse.mvp.model.imodel.ILoginModel;

import io.reactivex.Observable;

public class LoginModel implements ILoginModel {

    /**
     * The fixed action "getCountryCodes" and NurseApplication.getLang() are sent, whatever the
     * action and lang arguments hold.
     */
    @Override
    public Observable getCountryCode(String action, String lang) {
        return NurseApp.httpManager().getService(ApiService.class).getCountryCode("getCountryCodes",
                NurseApplication.getInstance().getLang());
    }

    /**
     * Only type, phone and countryCode come from the caller; the action is fixed to "getCode", and
     * the token and language are read from NurseApplication.
     */
    @Override
    public Observable getVerifyCode(String action, String token, String type, String phone, String countryCode, String lang) {
        return NurseApp.httpManager().getService(ApiService.class).getVerifyCode
                ("getCode",NurseApplication.getInstance().getToken(),type,phone,countryCode, NurseApplication.getInstance().getLang());
    }

    @Override
    public Observable padUserLogin(String code , String phone, String lang) {
        return NurseApp.httpManager().getService(ApiService.class).userLogin(code,phone, NurseApplication.getInstance().getLang());
    }

    /**
     * Both token and lang are passed through as given, unlike the other methods here.
     */
    @Override
    public Observable refreshToken(String token, String lang) {
        return NurseApp.httpManager().getService(ApiService.class).refreshToken(token,lang);
    }

    @Override
    public Observable checkVersion() {
        return NurseApp.httpManager().getService(ApiService.class)
                .checkVersion("checkVersion", "A", "N");
    }
}
