/*
 * Runs the recharge flows: fetching the payment methods, a WeChat recharge with a later status
 * check by trade number, a two-step third-party flow that first gets a QR code and then confirms
 * the payment, and an on-site recharge. Each method builds its request through the model, sends it
 * with the shared HTTP manager, logs a successful response as JSON under TAG, and forwards it to a
 * matching view callback. Errors go to a failure callback with the code, status and message. No
 * state is kept between calls, so nothing here enforces the step order described in the javadoc,
 * such as getting the QR code before confirming a third-party payment.
 */
package cn.net.i4u.app.nurse.mvp.presenter;

import cn.net.i4u.app.nurse.lib.NurseApp;
import cn.net.i4u.app.nurse.lib.other.NurseLog;
import cn.net.i4u.app.nurse.lib.util.RxLifecycleUtil;
import cn.net.i4u.app.nurse.mvp.model.entity.res.PayMethodRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.PayResultRes;
import cn.net.i4u.app.nurse.mvp.model.http.HttpObserverMy;
import cn.net.i4u.app.nurse.mvp.model.imodel.IRechargeModel;
import cn.net.i4u.app.nurse.mvp.presenter.base.BasePresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.IRechargeView;

import com.google.gson.Gson;

/**
 *
 * @Description 充值的业务
 *
 */
public class RechargePresenter extends BasePresenter<IRechargeView, IRechargeModel> {

    /**
     * Log tag used for every success log line in this class, taken from the simple class name.
     */
    private static final String TAG = RechargePresenter.class.getSimpleName();

    public RechargePresenter(IRechargeView iView, IRechargeModel iModel) {
        super(iView, iModel);
    }

    /**
     * 获取充值方式
     */
    public void getPadNursePayMethod() {
        // The model is always called with the fixed argument "M", and this method gives callers no
        // way to pass another value.
        NurseApp.httpManager().commonRequest(mIModel.getPadNursePayMethod("M"),
                new HttpObserverMy<PayMethodRes>() {
                    @Override
                    public void onNext(String status, PayMethodRes data) {
                        // The whole response is serialized with a new Gson instance only to build
                        // this log line; a null data object would be logged as the text null.
                        NurseLog.i(TAG, "getPadNursePayMethod-------data:" + new Gson().toJson(data));
                        if (mIView != null)
                            mIView.getPadNursePayMethodSuccess(data);
                    }

                    // Unlike onNext, this error path writes no log line and goes straight to the
                    // view.
                    @Override
                    public void onError(int code,String status, String msg) {
                        if (mIView != null)
                            mIView.getPadNursePayMethodFail(code,status, msg);
                    }
                }, RxLifecycleUtil.bindUntilDestroy(mIView));
    }

    /**
     * 充值微信调用支付接口，然后生成微信支付二维码图片
     * @param orderId 订单ID
     * @param rechargeMoney 充值金额
     */
    public void rechargePadNurseOrderByWechat(String orderId, String rechargeMoney) {
        // Order id and amount are passed on as strings with no parsing or checks, so format rules
        // are left to the model and the server.
        NurseApp.httpManager().commonRequest(mIModel.rechargePadNurseOrderByWechat(orderId,rechargeMoney),
                new HttpObserverMy<PayResultRes>() {
                    @Override
                    public void onNext(String status, PayResultRes data) {
                        NurseLog.i(TAG, "rechargePadNurseOrderByWechat-------data:" + new Gson().toJson(data));
                        if (mIView != null)
                            mIView.rechargePadNurseOrderByWechatSuccess(data);
                    }

                    @Override
                    public void onError(int code,String status, String msg) {
                        if (mIView != null)
                            mIView.rechargePadNurseOrderByWechatFail(code,status, msg);
                    }
                }, RxLifecycleUtil.bindUntilDestroy(mIView));
    }

    /**
     * 查询护员微信充值调用支付接口
     * @param tradeNo 微信支付订单号
     */
    public void checkRechargePadNurseOrderByWechat(String tradeNo) {
        // tradeNo is forwarded as given. The presenter keeps no record of earlier recharges, so
        // the caller has to supply the trade number from its own earlier result.
        NurseApp.httpManager().commonRequest(mIModel.checkRechargePadNurseOrderByWechat(tradeNo),
                new HttpObserverMy<PayResultRes>() {
                    @Override
                    public void onNext(String status, PayResultRes data) {
                        NurseLog.i(TAG, "checkRechargePadNurseOrderByWechat-------data:" + new Gson().toJson(data));
                        if (mIView != null)
                            mIView.checkRechargePadNurseOrderByWechatSuccess(data);
                    }

                    @Override
                    public void onError(int code,String status, String msg) {
                        if (mIView != null)
                            mIView.checkRechargePadNurseOrderByWechatFail(code,status, msg);
                    }
                }, RxLifecycleUtil.bindUntilDestroy(mIView));
    }

    /**
     * 第三方充值微信、支付宝，先获取二维码图片
     * @param orderId 订单ID
     * @param rechargeMoney 充值金额
     */
    public void getPadNursePayQRCode(String orderId, String rechargeMoney) {
        // The javadoc covers both WeChat and Alipay, yet only the order id and amount are sent,
        // with no provider argument, so the choice of provider is not made here.
        NurseApp.httpManager().commonRequest(mIModel.getPadNursePayQRCode(orderId,rechargeMoney),
                new HttpObserverMy<PayResultRes>() {
                    @Override
                    public void onNext(String status, PayResultRes data) {
                        NurseLog.i(TAG, "getPadNursePayQRCode-------data:" + new Gson().toJson(data));
                        if (mIView != null)
                            mIView.getPadNursePayQRCodeSuccess(data);
                    }

                    // This failure goes to getPadNursePayQRCodeWechatFail, the only error callback
                    // this method has; it is used whatever the provider is.
                    @Override
                    public void onError(int code,String status, String msg) {
                        if (mIView != null)
                            mIView.getPadNursePayQRCodeWechatFail(code,status, msg);
                    }
                }, RxLifecycleUtil.bindUntilDestroy(mIView));
    }

    /**
     * 第三方充值微信、支付宝，先获取二维码图片之后，并且确认支付之后调用
     * @param orderId 订单ID
     * @param confirmValue 第三方充值模式
     */
    public void rechargePadNurseOrderByThirdParty(String orderId, String confirmValue) {
        // No amount is sent in this step. Only the order id and the third-party mode go to the
        // model.
        NurseApp.httpManager().commonRequest(mIModel.rechargePadNurseOrderByThirdParty(orderId,confirmValue),
                new HttpObserverMy<PayResultRes>() {
                    // The confirmation result is logged and forwarded as a PayResultRes, the same
                    // type that the QR code request returns.
                    @Override
                    public void onNext(String status, PayResultRes data) {
                        NurseLog.i(TAG, "rechargePadNurseOrderByThirdParty-------data:" + new Gson().toJson(data));
                        if (mIView != null)
                            mIView.rechargePadNurseOrderByThirdPartySuccess(data);
                    }

                    @Override
                    public void onError(int code,String status, String msg) {
                        if (mIView != null)
                            mIView.rechargePadNurseOrderByThirdPartyFail(code,status, msg);
                    }
                }, RxLifecycleUtil.bindUntilDestroy(mIView));
    }

    /**
     * 调用现场充值的接口
     * @param orderId 订单ID
     * @param rechargeMoney 充值的金额
     * @param mehtotType 充值方式
     */
    public void rechargePadNurseOrderOffline(String orderId, String rechargeMoney, String mehtotType) {
        // mehtotType is the on-site recharge method. It is forwarded unchanged together with
        // the order id and amount.
        NurseApp.httpManager().commonRequest(mIModel.rechargePadNurseOrderOffline(orderId,rechargeMoney,mehtotType),
                new HttpObserverMy<PayResultRes>() {
                    // On-site recharge returns the same PayResultRes type as the WeChat and
                    // third-party calls, and uses its own pair of view callbacks.
                    @Override
                    public void onNext(String status, PayResultRes data) {
                        NurseLog.i(TAG, "rechargePadNurseOrderOffline-------data:" + new Gson().toJson(data));
                        if (mIView != null)
                            mIView.rechargePadNurseOrderOfflineSuccess(data);
                    }

                    @Override
                    public void onError(int code,String status, String msg) {
                        if (mIView != null)
                            mIView.rechargePadNurseOrderOfflineFail(code,status, msg);
                    }
                }, RxLifecycleUtil.bindUntilDestroy(mIView));
    }

}
