/*
 * Declares one call, getPadNurseDashboard, taking no arguments and returning an untyped
 * Observable.
 */
package cn.net.i4u.app.nurse.mvp.model.imodel;

import cn.net.i4u.app.nurse.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

public interface ICarerBoardModel extends IBaseModel{
    Observable getPadNurseDashboard();
}
