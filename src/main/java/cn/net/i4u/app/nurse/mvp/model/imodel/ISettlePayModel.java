package cn.net.i4u.app.nurse.mvp.model.imodel;

import cn.net.i4u.app.nurse.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

public interface ISettlePayModel extends IBaseModel{
    Observable getPadNursePayMethod(String type);

    Observable checkSettlePadNurseOrderByWechat(String orderId);

    Observable settleNurseEvaluateOrderBillByThirdQR(String id, String value);

    /**
     * All arguments are Strings in the order id, value, complete, remark, so match them by
     * position.
     */
    Observable confirmNurseEvaluateOrderBillByThirdQR(String id,String value, String complete, String remark) ;

    Observable settleNurseEvaluateOrderBillByWechat(String id, String value, String complete, String remark);

    Observable refundNurseEvaluateOrderBill(String id, String value, String complete, String remark);

    /**
     * Cash settlement adds a type between value and complete.
     */
    Observable settleNurseEvaluateOrderBillByCash(String id, String value, String type, String complete, String remark);
}
