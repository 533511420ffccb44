/*
 * Declares no methods of its own beyond those inherited from IBaseModel.
 */
package cn.net.i4u.app.nurse.mvp.model.imodel;

import cn.net.i4u.app.nurse.mvp.model.imodel.base.IBaseModel;

public interface IMainModel extends IBaseModel {
}
