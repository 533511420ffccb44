/*
 * Declares two calls, each taking only an orderId String and returning an untyped Observable.
 */
package cn.net.i4u.app.nurse.mvp.model.imodel;

import cn.net.i4u.app.nurse.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

public interface ISettleModel extends IBaseModel{

    Observable getPadNurseOrderBill(String orderId);

    Observable getPadNurseEvaluateQR(String orderId);
}
