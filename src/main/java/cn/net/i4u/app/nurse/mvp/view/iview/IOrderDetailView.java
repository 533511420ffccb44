/*
 * Callbacks for an order detail view. Loading the detail yields an OrderDetailRes, while stopping
 * service, cancelling, restarting and ending each report success with an untyped Object.
 */
package cn.net.i4u.app.nurse.mvp.view.iview;

import cn.net.i4u.app.nurse.mvp.model.entity.res.OrderDetailRes;
import cn.net.i4u.app.nurse.mvp.view.iview.base.IBaseView;

public interface IOrderDetailView extends IBaseView {
    void getPadNurseOrderDetailSuccess(OrderDetailRes orderDetailRes);

    void getPadNurseOrderDetailFail(int errorCode, String error, String msg);

    /**
     * The action results in this interface are plain Object, so success works as a signal with no
     * typed fields to read.
     */
    void stopPadNurseServiceSuccess(Object object);

    void stopPadNurseServiceFail(int errorCode, String error, String msg);

    void cancelPadNurseOrderSuccess(Object object);

    void cancelPadNurseOrderFail(int errorCode, String error, String msg);

    void restartPadNurseOrderSuccess(Object object);

    void restartPadNurseOrderFail(int errorCode, String error, String msg);

    void endPadNurseOrderSuccess(Object object);

    void endPadNurseOrderFail(int errorCode, String error, String msg);
}
