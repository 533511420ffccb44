package cn.net.i4u.app.nurse.mvp.model.imodel;

import cn.net.i4u.app.nurse.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

public interface ISettlePayModel extends IBaseModel{
    Observable getPadNursePayMethod(String orderId);

    Observable checkSettlePadNurseOrderByWechat(String orderId);

    Observable settleNurseEvaluateOrderBillByThirdQR(String orderId, String accountBalance);

    /**
     * Amounts are Strings and each settle call orders them differently, so match arguments by
     * position.
     */
    Observable confirmNurseEvaluateOrderBillByThirdQR(String orderId,String accountBalance, String callCost, String amount) ;

    Observable settleNurseEvaluateOrderBillByWechat(String orderId, String accountBalance, String formatThreeDecimal, String amount);

    Observable refundNurseEvaluateOrderBill(String orderId, String refundAmount, String refundCause, String refundRemark);

    /**
     * Cash settlement takes callCost before accountBalance, the reverse of the third-party confirm
     * call.
     */
    Observable settleNurseEvaluateOrderBillByCash(String orderId, String callCost, String accountBalance, String tagAmount, String nursePackage);
}
