/*
 * Drives the login screen's server calls: fetching country codes, requesting a verification code
 * for a phone number, logging in with that code, refreshing an auth token and checking for an app
 * update. Each method asks the model for a request, adding the current language from
 * NurseApplication and, for the code request, the stored token. It then runs the request through
 * NurseApp's HTTP manager with an HttpObserverMy whose onNext and onError forward to a pair of
 * view methods. Language and token are read when each method is called, not when the presenter is
 * built.
 */
package cn.net.i4u.app.nurse.mvp.presenter;

import cn.net.i4u.app.nurse.app.NurseApplication;
import cn.net.i4u.app.nurse.lib.NurseApp;
import cn.net.i4u.app.nurse.lib.other.NurseLog;
import cn.net.i4u.app.nurse.lib.util.RxLifecycleUtil;
import cn.net.i4u.app.nurse.mvp.model.entity.res.CountryCodeRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.LoginRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.VersionRes;
import cn.net.i4u.app.nurse.mvp.model.http.HttpObserverMy;
import cn.net.i4u.app.nurse.mvp.model.imodel.ILoginModel;
import cn.net.i4u.app.nurse.mvp.presenter.base.BasePresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.ILoginView;

import com.google.gson.Gson;

import java.util.ArrayList;

public class LoginPresenter extends BasePresenter<ILoginView, ILoginModel> {
    /**
     * Log tag from the class name, used by the success logs and the login failure log.
     */
    private static final String TAG = LoginPresenter.class.getSimpleName();

    public LoginPresenter(ILoginView iView, ILoginModel iModel) {
        super(iView, iModel);
    }

    public void getCountryCode() {
        // The literal "getCountryCodes" is the first argument the model receives, alongside the
        // language, and the result arrives as an ArrayList that the view gets unchanged.
        NurseApp.httpManager().commonRequest(mIModel.
                        getCountryCode("getCountryCodes", NurseApplication.getInstance().getLang()),
                new HttpObserverMy<ArrayList<CountryCodeRes>>() {
                    @Override
                    public void onNext(String successMsg, ArrayList<CountryCodeRes> countryCodeRess) {
                        NurseLog.i(TAG, "getCountryCode-------success");
                        NurseLog.i(TAG, "getCountryCode-------data:" + new Gson().toJson(countryCodeRess));
                        // A callback that comes back while mIView is null is dropped rather than
                        // throwing, and the same guard appears in every callback below.
                        if (mIView != null) {
                            mIView.getCountryCodeSuccess(countryCodeRess);
                        }
                    }

                    @Override
                    public void onError(int code, String errorMsg, String request) {
                        if (mIView != null) {
                            mIView.getCountryCodeFail(code, errorMsg, request);
                        }
                    }
                },
                RxLifecycleUtil.bindUntilDestroy(mIView));
    }

    public void refreshToken(final String authToken) {
        // The caller supplies the token to refresh instead of the one NurseApplication holds; on
        // success the view receives a LoginRes, the same type the login call returns.
        NurseApp.httpManager().commonRequest(mIModel.
                        refreshToken(authToken, NurseApplication.getInstance().getLang()),
                new HttpObserverMy<LoginRes>() {
                    @Override
                    public void onNext(String successMsg, LoginRes loginRes) {
                        NurseLog.i(TAG, "refreshToken-------success");
                        NurseLog.i(TAG, "refreshToken-------data:" + new Gson().toJson(loginRes));
                        if (mIView != null) {
                            mIView.refreshSuccess(loginRes);
                        }
                    }

                    @Override
                    public void onError(int code, String errorMsg, String request) {
                        if (mIView != null) {
                            mIView.refreshFail(code, errorMsg, request);
                        }
                    }
                },
                RxLifecycleUtil.bindUntilDestroy(mIView));
    }

    public void getVerifyCode(final String sendCodeStr, final String phoneNum, final String countryCode) {
        // Unlike the login call, this request carries the token held by NurseApplication, together
        // with the literal "getCode", the caller's send-code string, phone number and country
        // code, and the language.
        NurseApp.httpManager().commonRequest(mIModel.
                        getVerifyCode("getCode", NurseApplication.getInstance().getToken(), sendCodeStr, phoneNum, countryCode, NurseApplication.getInstance().getLang()),
                new HttpObserverMy<String>() {
                    @Override
                    public void onNext(String successMsg, String res) {
                        NurseLog.i(TAG, "getVerifyCode-------success");
                        // toJson on a plain String logs it as a quoted JSON string.
                        NurseLog.i(TAG, "getVerifyCode-------data:" + new Gson().toJson(res));
                        if (mIView != null) {
                            mIView.getCodeSuccess(res);
                        }
                    }

                    @Override
                    public void onError(int code, String errorMsg, String request) {
                        if (mIView != null) {
                            mIView.getCodeFail(code, errorMsg, request);
                        }
                    }
                },
                RxLifecycleUtil.bindUntilDestroy(mIView));
    }

    /**
     * Logs in with the verification code and phone number. The view gets the resulting LoginRes.
     */
    public void padUserLogin(final String verifyCodeStr, final String phoneStr) {
        // No token is sent here, only the code, the phone number and the language.
        NurseApp.httpManager().commonRequest(mIModel.
                        padUserLogin(verifyCodeStr, phoneStr, NurseApplication.getInstance().getLang()),
                new HttpObserverMy<LoginRes>() {
                    @Override
                    public void onNext(String successMsg, LoginRes loginRes) {
                        NurseLog.i(TAG, "padUserLogin--------success");
                        NurseLog.i(TAG, "padUserLogin-------data:" + new Gson().toJson(loginRes));
                        if (mIView != null) {
                            mIView.getPadUserLoginSuccess(loginRes);
                        }
                    }

                    @Override
                    public void onError(int code, String errorMsg, String request) {
                        // This is the only error path in this presenter that writes to the log;
                        // the code and message still go to the view as in the other methods.
                        NurseLog.i(TAG, "padUserLogin--------failed");
                        if (mIView != null) {
                            mIView.getPadUserLoginFail(code, errorMsg, request);
                        }
                    }
                },
                RxLifecycleUtil.bindUntilDestroy(mIView));
    }


    /**
     * 更新App
     *
     * @param showProgress
     */
    public void checkVersion(final boolean showProgress) {
        // showProgress is captured by the callback and handed back with the version result, so the
        // view decides how to present it; the failure path does not pass it on.
        NurseApp.httpManager().commonRequest(mIModel.checkVersion(),
                new HttpObserverMy<VersionRes>() {
                    @Override
                    public void onNext(String successMsg, VersionRes versionRes) {
                        if (mIView != null) {
                            mIView.checkVersionSuccess(versionRes, showProgress);
                        }
                    }

                    @Override
                    public void onError(int code, String errorMsg, String request) {
                        if (mIView != null) {
                            mIView.checkVersionFail(code, errorMsg, request);
                        }
                    }
                },
                RxLifecycleUtil.bindUntilDestroy(mIView));

    }
}
