package cn.net.i4u.app.nurse.mvp.model.imodel;

import cn.net.i4u.app.nurse.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

/**
 * Packages are requested by package type, passed as a String.
 */
public interface IBedFilterModel extends IBaseModel {

    Observable getPadNursePackages(String type);
}
