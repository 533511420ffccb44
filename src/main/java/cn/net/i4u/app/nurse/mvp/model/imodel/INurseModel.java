/*
 * Declares one argument-free call, checkVersion, returning an untyped Observable.
 */
package cn.net.i4u.app.nurse.mvp.model.imodel;

import cn.net.i4u.app.nurse.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

public interface INurseModel extends IBaseModel {

    Observable checkVersion();
}
