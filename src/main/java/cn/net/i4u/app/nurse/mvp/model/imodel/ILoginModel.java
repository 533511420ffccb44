package cn.net.i4u.app.nurse.mvp.model.imodel;

import cn.net.i4u.app.nurse.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

public interface ILoginModel extends IBaseModel {


    /**
     * getVerifyCode takes six Strings in a fixed order, and swapping two still compiles.
     */
    Observable getVerifyCode(String userType, String deviceSource, String sdkVersion, String appVersion, String deviceId,                        String mobile);

    /**
     * Login sends deviceId, version and deviceToken, but not the mobile.
     */
    Observable padUserLogin(String deviceId, String version, String deviceToken);

    Observable checkVersion();

    Observable refreshToken(String deviceToken, String version);



    Observable getCountryCode(String deviceId,String type);

}
