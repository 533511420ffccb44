/*
 * Declares an argument-free area fetch and a package fetch filtered by a type String.
 */
package cn.net.i4u.app.nurse.mvp.model.imodel;

import cn.net.i4u.app.nurse.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

public interface IFilterModel extends IBaseModel{
    Observable getPadNurseAreas();

    Observable getPadNursePackages(String type);
}
