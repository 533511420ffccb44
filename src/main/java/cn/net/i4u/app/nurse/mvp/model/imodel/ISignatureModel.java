package cn.net.i4u.app.nurse.mvp.model.imodel;

import cn.net.i4u.app.nurse.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

public interface ISignatureModel extends IBaseModel{
    Observable uploadImage(String base64, String extName);

    /**
     * Takes planId, then signId, the image id returned by uploadImage.
     */
    Observable submitPadNursePlanSign(String planId, String signId);
}
