package cn.net.i4u.app.nurse.mvp.model.imodel;

import cn.net.i4u.app.nurse.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

public interface IRechargeModel extends IBaseModel{
    Observable getPadNursePayMethod(String orderId);

    /**
     * Amounts travel as Strings, and the offline call takes a second amount string before orderId.
     */
    Observable rechargePadNurseOrderOffline(String accumulativePay, String formatThreeDecimal, String orderId);

    Observable getPadNursePayQRCode(String accumulativePay, String orderId);

    /**
     * Checking a WeChat recharge needs only the orderId.
     */
    Observable checkRechargePadNurseOrderByWechat(String orderId);

    Observable rechargePadNurseOrderByWechat(String accumulativePay, String orderId);

    Observable rechargePadNurseOrderByThirdParty(String accumulativePay, String orderId);
}
