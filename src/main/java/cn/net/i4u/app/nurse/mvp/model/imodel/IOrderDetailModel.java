/*
 * Declares order-detail calls, each keyed first by an orderId String and returning an untyped
 * Observable.
 */
package cn.net.i4u.app.nurse.mvp.model.imodel;

import cn.net.i4u.app.nurse.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

public interface IOrderDetailModel extends IBaseModel{
    Observable getPadNurseOrderDetail(String orderId);

    /**
     * endPadNurseSevice takes the end time and a remark after orderId.
     */
    Observable endPadNurseSevice(String orderId, String time, String remark);

    Observable stopPadNurseService(String orderId);

    /**
     * Restart takes type, planId and startTime after orderId, all as Strings.
     */
    Observable restartPadNurseOrder(String orderId, String type, String planId, String startTime);

    Observable cancelPadNurseOrder(String orderId);
}
