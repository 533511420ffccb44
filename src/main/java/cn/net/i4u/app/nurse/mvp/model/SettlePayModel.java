/*
 * Sends the order settlement requests: payment-method lookup, WeChat settlement with a separate
 * status check, third-party QR settlement with a separate confirmation, cash settlement, and
 * refund. Every method gets the API service from the shared HTTP manager, adds the session token
 * and company client id, forwards its arguments in declaration order, and returns the Observable
 * unchanged. No state is kept here, so multi-step flows such as QR settle then confirm depend on
 * the caller passing the same id to each step.
 */
package cn.net.i4u.app.nurse.mvp.model;

import cn.net.i4u.app.nurse.app.NurseApplication;
import cn.net.i4u.app.nurse.lib.NurseApp;
import cn.net.i4u.app.nurse.mvp.model.http.ApiService;
import cn.net.i4u.app.nurse.mvp.model.imodel.ISettlePayModel;

import io.reactivex.Observable;

public class SettlePayModel implements ISettlePayModel {

    /**
     * Builds the same request as the recharge model's method of the same name.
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
     * Sends id, value, complete and remark as given; complete and remark get no default value in
     * this model when null.
     */
    @Override
    public Observable settleNurseEvaluateOrderBillByWechat(String id, String value
            , String complete, String remark) {
        return NurseApp.httpManager().getService(ApiService.class)
                .settleNurseEvaluateOrderBillByWechat(
                        "settleNurseEvaluateOrderBillByWechat",
                        NurseApplication.getInstance().getToken(),
                        NurseApplication.getInstance().getCompanyRes().getClientId(),
                        id,
                        value,
                        complete,
                        remark
                );
    }

    /**
     * Only id is sent, so the caller must supply the same id it used for the WeChat settlement.
     */
    @Override
    public Observable checkSettlePadNurseOrderByWechat(String id) {
        return NurseApp.httpManager().getService(ApiService.class)
                .checkSettlePadNurseOrderByWechat(
                        "checkSettlePadNurseOrderByWechat",
                        NurseApplication.getInstance().getToken(),
                        NurseApplication.getInstance().getCompanyRes().getClientId(),
                        id
                );
    }

    /**
     * Sends only id and value; complete and remark are carried by
     * confirmNurseEvaluateOrderBillByThirdQR instead.
     */
    @Override
    public Observable settleNurseEvaluateOrderBillByThirdQR(String id, String value) {
        return NurseApp.httpManager().getService(ApiService.class)
                .settleNurseEvaluateOrderBillByThirdQR(
                        "settleNurseEvaluateOrderBillByThirdQR",
                        NurseApplication.getInstance().getToken(),
                        NurseApplication.getInstance().getCompanyRes().getClientId(),
                        id,
                        value
                );
    }

    /**
     * Uses the same four-argument order as the WeChat settlement and the refund: id, value,
     * complete, remark.
     */
    @Override
    public Observable confirmNurseEvaluateOrderBillByThirdQR(String id, String value, String complete, String remark) {
        return NurseApp.httpManager().getService(ApiService.class)
                .confirmNurseEvaluateOrderBillByThirdQR(
                        "confirmNurseEvaluateOrderBillByThirdQR",
                        NurseApplication.getInstance().getToken(),
                        NurseApplication.getInstance().getCompanyRes().getClientId(),
                        id,
                        value,
                        complete,
                        remark
                );
    }

    /**
     * The only settlement call with a type argument, placed between value and complete; since all
     * are Strings, a misplaced one would still compile.
     */
    @Override
    public Observable settleNurseEvaluateOrderBillByCash(String id, String value, String type, String complete, String remark) {
        return NurseApp.httpManager().getService(ApiService.class)
                .settleNurseEvaluateOrderBillByCash(
                        "settleNurseEvaluateOrderBillByCash",
                        NurseApplication.getInstance().getToken(),
                        NurseApplication.getInstance().getCompanyRes().getClientId(),
                        id,
                        value,
                        type,
                        complete,
                        remark
                );
    }

    /**
     * The refund keeps the WeChat settlement's argument order; value is forwarded as a String with
     * no sign or range check here.
     */
    @Override
    public Observable refundNurseEvaluateOrderBill(String id, String value, String complete, String remark) {
        return NurseApp.httpManager().getService(ApiService.class)
                .refundNurseEvaluateOrderBill(
                        "refundNurseEvaluateOrderBill",
                        NurseApplication.getInstance().getToken(),
                        NurseApplication.getInstance().getCompanyRes().getClientId(),
                        id,
                        value,
                        complete,
                        remark
                );
    }
}
