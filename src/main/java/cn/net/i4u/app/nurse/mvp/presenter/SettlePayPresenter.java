/*
 * Drives payment for a nurse evaluation order bill: it fetches the available pay methods, starts a
 * WeChat, third-party QR or cash settlement, then checks or confirms it, and can refund. Every
 * method has the same shape. It asks the injected model for a request and hands it to the app-wide
 * HTTP manager with a one-off HttpObserverMy. It then forwards either the parsed result or the
 * error code, status and message to the matching Success or Fail method on the view. The presenter
 * keeps no state between calls, so the view must hold any IDs that a follow-up call needs.
 */
package cn.net.i4u.app.nurse.mvp.presenter;

import cn.net.i4u.app.nurse.lib.NurseApp;
import cn.net.i4u.app.nurse.lib.other.NurseLog;
import cn.net.i4u.app.nurse.lib.util.RxLifecycleUtil;
import cn.net.i4u.app.nurse.mvp.model.entity.res.PayMethodRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.PayResultRes;
import cn.net.i4u.app.nurse.mvp.model.http.HttpObserverMy;
import cn.net.i4u.app.nurse.mvp.model.imodel.ISettlePayModel;
import cn.net.i4u.app.nurse.mvp.presenter.base.BasePresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.ISettlePayView;

import com.google.gson.Gson;

/**
 * The view and model come from BasePresenter as mIView and mIModel; only mIView is null-checked
 * here, because every method calls mIModel directly when it builds the request.
 */
public class SettlePayPresenter extends BasePresenter<ISettlePayView, ISettlePayModel>{

    /**
     * Log tag for the success callbacks, each of which serialises the whole response to JSON with
     * a new Gson instance before logging it.
     */
    private final static String TAG = SettlePayPresenter.class.getSimpleName();

    public SettlePayPresenter(ISettlePayView iView, ISettlePayModel iModel) {
        super(iView, iModel);
    }

    /**
     * Requests the pay method list with the fixed argument "S", so callers cannot ask for any
     * other set; the result arrives as a PayMethodRes on getPadNursePayMethodSuccess.
     */
    public void getPadNursePayMethod(){
        // The third argument, built from the view by RxLifecycleUtil.bindUntilDestroy, is
        // evaluated once when the request is made, not when the response comes back.
        NurseApp.httpManager().commonRequest(mIModel.getPadNursePayMethod("S"), new HttpObserverMy<PayMethodRes>() {
            @Override
            public void onNext(String status, PayMethodRes payMethodRes) {
                NurseLog.i(TAG, "getPadNursePayMethod-------" + "data:" + new Gson().toJson(payMethodRes));
                // Each callback checks mIView for null first, so a result that arrives while the
                // presenter holds no view is dropped instead of throwing.
                if (null!=mIView) {
                    mIView.getPadNursePayMethodSuccess(payMethodRes);
                }
            }

            @Override
            public void onError(int errCode, String status, String errMessage) {
                if (null!=mIView) {
                    mIView.getPadNursePayMethodFail(errCode, status, errMessage);
                }
            }
        }, RxLifecycleUtil.bindUntilDestroy(mIView));
    }

    /**
     * 智能护士床位评估单微信支付
     * @param id 评估单ID
     * @param price 价格
     * @param discountId 优惠时ID(没有则不填)
     * @param discountPrice 优惠后价格 (没有则不填)
     */
    public void settleNurseEvaluateOrderBillByWechat(String id, String price, String discountId, String discountPrice){
        // Price, discount ID and discounted price are strings forwarded unchanged; no parsing,
        // rounding or empty check happens here, so a missing discount must be given in whatever
        // form the model accepts.
        NurseApp.httpManager().commonRequest(mIModel.settleNurseEvaluateOrderBillByWechat(id, price, discountId, discountPrice), new HttpObserverMy<PayResultRes>() {
            @Override
            public void onNext(String status, PayResultRes payResultRes) {
                NurseLog.i(TAG, "settleNurseEvaluateOrderBillByWechat-------" + "data:" + new Gson().toJson(payResultRes));
                if (null!=mIView) {
                    mIView.settleNurseEvaluateOrderBillByWechatSuccess(payResultRes);
                }
            }

            @Override
            public void onError(int errCode, String status, String errMessage) {
                if (null!=mIView) {
                    mIView.settleNurseEvaluateOrderBillByWechatFail(errCode, status, errMessage);
                }
            }
        }, RxLifecycleUtil.bindUntilDestroy(mIView));
    }

    /**
     * 智能护士床位评估单微信支付成功后查询是否交易完成
     * @param id 评估单ID
     */
    public void checkSettlePadNurseOrderByWechat(String id){
        // Only the order ID is sent, and the reply uses the same PayResultRes type as the settle
        // call, so the view tells the two apart only by which Success or Fail method fires.
        NurseApp.httpManager().commonRequest(mIModel.checkSettlePadNurseOrderByWechat(id), new HttpObserverMy<PayResultRes>() {
            @Override
            public void onNext(String status, PayResultRes payResultRes) {
                NurseLog.i(TAG, "checkSettlePadNurseOrderByWechat-------" + "data:" + new Gson().toJson(payResultRes));
                if (null!=mIView) {
                    mIView.checkSettlePadNurseOrderByWechatSuccess(payResultRes);
                }
            }

            @Override
            public void onError(int errCode, String status, String errMessage) {
                if (null!=mIView) {
                    mIView.checkSettlePadNurseOrderByWechatFail(errCode, status, errMessage);
                }
            }
        }, RxLifecycleUtil.bindUntilDestroy(mIView));
    }

    /**
     * 智能护士床位评估单第三方扫码支付
     * @param id 评估单ID
     * @param price 原始价格
     */
    public void settleNurseEvaluateOrderBillByThirdQR(String id, String price){
        // Unlike the WeChat and cash paths, this call takes no discount arguments; the discount ID
        // and price are sent later through confirmNurseEvaluateOrderBillByThirdQR.
        NurseApp.httpManager().commonRequest(mIModel.settleNurseEvaluateOrderBillByThirdQR(id, price), new HttpObserverMy<PayResultRes>() {
            @Override
            public void onNext(String status, PayResultRes payResultRes) {
                NurseLog.i(TAG, "settleNurseEvaluateOrderBillByThirdQR-------" + "data:" + new Gson().toJson(payResultRes));
                if (null!=mIView) {
                    mIView.settleNurseEvaluateOrderBillByThirdQRSuccess(payResultRes);
                }
            }

            @Override
            public void onError(int errCode, String status, String errMessage) {
                if (null!=mIView) {
                    mIView.settleNurseEvaluateOrderBillByThirdQRFail(errCode, status, errMessage);
                }
            }
        }, RxLifecycleUtil.bindUntilDestroy(mIView));
    }

    /**
     * 智能护士床位评估单第三方扫码支付成功后完成交易
     * @param id 评估单ID
     * @param payOrderId 三方交易的ID
     * @param discountId 优惠时ID(没有则不填)
     * @param discountPrice 优惠后价格 (没有则不填)
     */
    public void confirmNurseEvaluateOrderBillByThirdQR(String id, String payOrderId, String discountId, String discountPrice){
        // Carries the discount fields that the QR settle call left out, together with payOrderId,
        // which this presenter never stores, so the view must supply it.
        NurseApp.httpManager().commonRequest(mIModel.confirmNurseEvaluateOrderBillByThirdQR(id, payOrderId, discountId, discountPrice), new HttpObserverMy<PayResultRes>() {
            @Override
            public void onNext(String status, PayResultRes payResultRes) {
                NurseLog.i(TAG, "confirmNurseEvaluateOrderBillByThirdQR-------" + "data:" + new Gson().toJson(payResultRes));
                if (null!=mIView) {
                    mIView.confirmNurseEvaluateOrderBillByThirdQRSuccess(payResultRes);
                }
            }

            @Override
            public void onError(int errCode, String status, String errMessage) {
                if (null != mIView) {
                    mIView.confirmNurseEvaluateOrderBillByThirdQRFail(errCode, status, errMessage);
                }
            }
        }, RxLifecycleUtil.bindUntilDestroy(mIView));
    }

    /**
     *  智能护士床位评估单现金支付
     * @param id 评估单ID
     * @param price 价格
     * @param type 支付类型(微信、数字货币、支付宝等)
     * @param discountId 优惠时ID(没有则不填)
     * @param discountPrice 优惠后价格 (没有则不填)
     */
    public void settleNurseEvaluateOrderBillByCash(String id, String price, String type, String discountId, String discountPrice){
        // Has one more argument than the other settle calls, type, which is forwarded as given; it
        // is not checked against the list returned by getPadNursePayMethod.
        NurseApp.httpManager().commonRequest(mIModel.settleNurseEvaluateOrderBillByCash(id, price, type, discountId, discountPrice), new HttpObserverMy<PayResultRes>() {
            @Override
            public void onNext(String status, PayResultRes payResultRes) {
                NurseLog.i(TAG, "settleNurseEvaluateOrderBillByCash-------" + "data:" + new Gson().toJson(payResultRes));
                if (null!=mIView) {
                    mIView.settleNurseEvaluateOrderBillByCashSuccess(payResultRes);
                }
            }

            @Override
            public void onError(int errCode, String status, String errMessage) {
                if (null!=mIView) {
                    mIView.settleNurseEvaluateOrderBillByCashFail(errCode, status, errMessage);
                }
            }
        }, RxLifecycleUtil.bindUntilDestroy(mIView));
    }

    /**
     * 智能护士床位评估单退款
     * @param id 评估单ID
     * @param price 已经支付的金额
     * @param discountId 优惠时ID(没有则不填)
     * @param discountPrice 优惠后价格 (没有则不填)
     */
    public void refundNurseEvaluateOrderBill(String id, String price, String discountId, String discountPrice){
        // Uses the same four-argument shape as the WeChat settle call and also returns
        // PayResultRes, so the view can tell a refund result apart only by the callback names.
        NurseApp.httpManager().commonRequest(mIModel.refundNurseEvaluateOrderBill(id, price, discountId, discountPrice), new HttpObserverMy<PayResultRes>() {
            @Override
            public void onNext(String status, PayResultRes payResultRes) {
                NurseLog.i(TAG, "refundNurseEvaluateOrderBill-------" + "data:" + new Gson().toJson(payResultRes));
                if (null!=mIView) {
                    mIView.refundNurseEvaluateOrderBillSuccess(payResultRes);
                }
            }

            @Override
            public void onError(int errCode, String status, String errMessage) {
                if (null!=mIView) {
                    mIView.refundNurseEvaluateOrderBillFail(errCode, status, errMessage);
                }
            }
        }, RxLifecycleUtil.bindUntilDestroy(mIView));
    }
}
