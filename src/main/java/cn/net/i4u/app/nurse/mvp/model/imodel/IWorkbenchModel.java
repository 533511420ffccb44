/*
 * Declares two argument-free calls, padExitLogin and checkVersion, each returning an untyped
 * Observable.
 */
package cn.net.i4u.app.nurse.mvp.model.imodel;

import cn.net.i4u.app.nurse.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

public interface IWorkbenchModel extends IBaseModel{
    Observable padExitLogin();

    Observable checkVersion();
}
