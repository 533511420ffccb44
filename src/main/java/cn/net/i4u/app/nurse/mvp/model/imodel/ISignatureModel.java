package cn.net.i4u.app.nurse.mvp.model.imodel;

import cn.net.i4u.app.nurse.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

public interface ISignatureModel extends IBaseModel{
    Observable uploadImage(String path, String plan);

    /**
     * Takes planId before path, the reverse of uploadImage's path-then-plan order.
     */
    Observable submitPadNursePlanSign(String planId, String path);
}
