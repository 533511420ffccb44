/*
 * Declares login-related calls, each returning an untyped Observable; most pass a lang String
 * last.
 */
package cn.net.i4u.app.nurse.mvp.model.imodel;

import cn.net.i4u.app.nurse.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

public interface ILoginModel extends IBaseModel {


    /**
     * Six Strings in fixed order: action and token first, then type, phone, countryCode and lang.
     */
    Observable getVerifyCode(String action, String token, String type, String phone, String countryCode,                        String lang);

    /**
     * Login sends the verification code, the phone and the language.
     */
    Observable padUserLogin(String code, String phone, String lang);

    Observable checkVersion();

    Observable refreshToken(String token, String lang);



    Observable getCountryCode(String action,String lang);

}
