/*
 * Callbacks for a recharge view, covering payment methods, third-party, WeChat and offline
 * recharge, fetching a QR code, and checking WeChat recharge status. Every success method except
 * the payment method one delivers a PayResultRes, and each has a failure method taking an int code
 * and two strings.
 */
package cn.net.i4u.app.nurse.mvp.view.iview;

import cn.net.i4u.app.nurse.mvp.model.entity.res.PayMethodRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.PayResultRes;
import cn.net.i4u.app.nurse.mvp.view.iview.base.IBaseView;

@SuppressWarnings("unused")
public interface IRechargeView extends IBaseView {
    void getPadNursePayMethodSuccess(PayMethodRes payMethodRes);

    void getPadNursePayMethodFail(int error_code, String status, String detail);

    void rechargePadNurseOrderByThirdPartySuccess(PayResultRes payResultRes);

    void rechargePadNurseOrderByThirdPartyFail(int error_code, String status, String detail);

    void rechargePadNurseOrderByWechatSuccess(PayResultRes payResultRes);

    void rechargePadNurseOrderByWechatFail(int error_code, String status, String detail);

    /**
     * The failure counterpart of this call is getPadNursePayQRCodeWechatFail.
     */
    void getPadNursePayQRCodeSuccess(PayResultRes payResultRes);

    void getPadNursePayQRCodeWechatFail(int error_code, String status, String detail);

    void checkRechargePadNurseOrderByWechatSuccess(PayResultRes payResultRes);

    void checkRechargePadNurseOrderByWechatFail(int error_code, String status, String detail);
    void rechargePadNurseOrderOfflineSuccess(PayResultRes payResultRes);

    /**
     * Offline recharge failure names its strings error and msg, unlike the other failures here.
     */
    void rechargePadNurseOrderOfflineFail(int errorCode, String error, String msg);
}
