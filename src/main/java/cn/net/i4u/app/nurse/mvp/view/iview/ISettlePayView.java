/*
 * Callback contract for a payment screen: the screen implements it and is told how loading pay
 * methods, and settling, confirming, refunding and checking an order bill, turned out. Every
 * request has a Success method that receives the parsed response and a Fail method that receives
 * an error code, message and detail.
 */
package cn.net.i4u.app.nurse.mvp.view.iview;

import cn.net.i4u.app.nurse.mvp.model.entity.res.PayMethodRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.PayResultRes;
import cn.net.i4u.app.nurse.mvp.view.iview.base.IBaseView;

public interface ISettlePayView extends IBaseView {


    void getPadNursePayMethodSuccess(PayMethodRes payMethodRes);

    /**
     * All Fail callbacks here share one shape (code, message, detail), so a single error handler
     * can serve all of them.
     */
    void getPadNursePayMethodFail(int code, String msg, String detail);


    void settleNurseEvaluateOrderBillByCashSuccess(PayResultRes payResultRes);

    void settleNurseEvaluateOrderBillByCashFail(int code, String msg, String detail);


    void settleNurseEvaluateOrderBillByWechatSuccess(PayResultRes payResultRes);

    void settleNurseEvaluateOrderBillByWechatFail(int code, String msg, String detail);

    void confirmNurseEvaluateOrderBillByThirdQRSuccess(PayResultRes payResultRes);

    void confirmNurseEvaluateOrderBillByThirdQRFail(int code, String msg, String detail);

    void refundNurseEvaluateOrderBillSuccess(PayResultRes payResultRes);

    void refundNurseEvaluateOrderBillFail(int code, String msg, String detail);


    void settleNurseEvaluateOrderBillByThirdQRSuccess(PayResultRes payResultRes);

    void settleNurseEvaluateOrderBillByThirdQRFail(int code, String msg, String detail);


    void checkSettlePadNurseOrderByWechatSuccess(PayResultRes payResultRes);

    void checkSettlePadNurseOrderByWechatFail(int code, String msg, String detail);


}
