/*
 * Callback contract for a bill screen: on success it gets the loaded bill or the evaluation QR
 * code, and on failure it gets a code, message and detail.
 */
package cn.net.i4u.app.nurse.mvp.view.iview;

import cn.net.i4u.app.nurse.mvp.model.entity.res.QrcodeRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.SettleRes;
import cn.net.i4u.app.nurse.mvp.view.iview.base.IBaseView;

public interface ISettleView extends IBaseView {

    void getPadNurseOrderBillSuccess(SettleRes settleRes);

    void getPadNurseOrderBillFail(int code, String msg, String detail);

    void getPadNurseEvaluateQRSuccess(QrcodeRes qrcodeRes);

    void getPadNurseEvaluateQRFail(int code, String msg, String detail);

}
