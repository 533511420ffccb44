/*
 * Declares one argument-free call, getNursePackage, returning an untyped Observable.
 */
package cn.net.i4u.app.nurse.mvp.model.imodel;

import cn.net.i4u.app.nurse.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

public interface IPackageInfoModel extends IBaseModel{
    Observable getNursePackage();
}
