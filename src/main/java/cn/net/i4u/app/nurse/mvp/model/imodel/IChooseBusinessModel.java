/*
 * Declares one argument-free call, getMyWorkbench, returning an untyped Observable.
 */
package cn.net.i4u.app.nurse.mvp.model.imodel;

import cn.net.i4u.app.nurse.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

public interface IChooseBusinessModel extends IBaseModel{
    Observable getMyWorkbench();
}
