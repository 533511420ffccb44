package cn.net.i4u.app.nurse.mvp.model.imodel;

import cn.net.i4u.app.nurse.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

public interface IRechargeModel extends IBaseModel{
    Observable getPadNursePayMethod(String type);

    /**
     * Amounts travel as Strings after the order id, and the offline call adds a type after value.
     */
    Observable rechargePadNurseOrderOffline(String id, String value, String type);

    Observable getPadNursePayQRCode(String id, String value);

    /**
     * Checking a WeChat recharge needs only the orderId.
     */
    Observable checkRechargePadNurseOrderByWechat(String orderId);

    Observable rechargePadNurseOrderByWechat(String id, String value);

    Observable rechargePadNurseOrderByThirdParty(String id, String confirmValue);
}
