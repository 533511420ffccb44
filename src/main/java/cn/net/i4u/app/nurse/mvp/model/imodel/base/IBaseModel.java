package cn.net.i4u.app.nurse.mvp.model.imodel.base;

/**
 * Empty marker type shared by the models. It requires no methods.
 */
public interface IBaseModel {

}
