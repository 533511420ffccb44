/*
 * Wraps the recharge requests: payment-method lookup, starting a WeChat recharge and checking it,
 * fetching a payment QR code, a third-party recharge, and an offline recharge. Each method gets
 * the API service from the shared HTTP manager, adds the session token and company client id read
 * at call time, forwards its own arguments in order, and returns the Observable unchanged. Because
 * the model holds no state, the caller must keep the order id between starting a WeChat recharge
 * and checking it.
 */
package cn.net.i4u.app.nurse.mvp.model;

import cn.net.i4u.app.nurse.app.NurseApplication;
import cn.net.i4u.app.nurse.lib.NurseApp;
import cn.net.i4u.app.nurse.mvp.model.http.ApiService;
import cn.net.i4u.app.nurse.mvp.model.imodel.IRechargeModel;

import io.reactivex.Observable;

public class RechargeModel implements IRechargeModel {

    /**
     * type is forwarded unchanged; the settle-payment model builds the same request.
     */
    @Override
    public Observable getPadNursePayMethod(String type) {
        return NurseApp.httpManager().getService(ApiService.class)
                .getPadNursePayMethod(
                        "getPadNursePayMethod",
                        NurseApplication.getInstance().getToken(),
                        NurseApplication.getInstance().getCompanyRes().getClientId(),
                        type
                );
    }

    /**
     * Sends id and value; the matching check request takes only id, so the caller must reuse this
     * same id to query the recharge.
     */
    @Override
    public Observable rechargePadNurseOrderByWechat(String id, String value) {
        return NurseApp.httpManager().getService(ApiService.class)
                .rechargePadNurseOrderByWechat(
                        "rechargePadNurseOrderByWechat",
                        NurseApplication.getInstance().getToken(),
                        NurseApplication.getInstance().getCompanyRes().getClientId(),
                        id,
                        value
                );
    }

    @Override
    public Observable checkRechargePadNurseOrderByWechat(String id) {
        return NurseApp.httpManager().getService(ApiService.class)
                .checkRechargePadNurseOrderByWechat(
                        "checkRechargePadNurseOrderByWechat",
                        NurseApplication.getInstance().getToken(),
                        NurseApplication.getInstance().getCompanyRes().getClientId(),
                        id
                );
    }

    /**
     * Takes the same id and value pair as the WeChat recharge but calls the QR-code request
     * instead.
     */
    @Override
    public Observable getPadNursePayQRCode(String id, String value) {
        return NurseApp.httpManager().getService(ApiService.class)
                .getPadNursePayQRCode(
                        "getPadNursePayQRCode",
                        NurseApplication.getInstance().getToken(),
                        NurseApplication.getInstance().getCompanyRes().getClientId(),
                        id,
                        value
                );
    }

    /**
     * The second argument is named confirmValue here but sits in the same position as value in the
     * other recharge calls.
     */
    @Override
    public Observable rechargePadNurseOrderByThirdParty(String id, String confirmValue) {
        return NurseApp.httpManager().getService(ApiService.class)
                .rechargePadNurseOrderByThirdParty(
                        "rechargePadNurseOrderByThirdParty",
                        NurseApplication.getInstance().getToken(),
                        NurseApplication.getInstance().getCompanyRes().getClientId(),
                        id,
                        confirmValue
                );
    }

    /**
     * Forwards id, value and type in that order; all three are Strings, so swapped arguments would
     * still compile.
     */
    @Override
    public Observable rechargePadNurseOrderOffline(String id, String value, String type) {
        return NurseApp.httpManager().getService(ApiService.class)
                .rechargePadNurseOrderOffline(
                        "rechargePadNurseOrderOffline",
                        NurseApplication.getInstance().getToken(),
                        NurseApplication.getInstance().getCompanyRes().getClientId(),
                        id,
                        value,
                        type
                );
    }
}
