/*
 * Callback contract for a signature screen: it learns whether the image upload succeeded and
 * whether the signed plan was submitted, and gets either a returned id or an error code, message
 * and detail.
 */
package cn.net.i4u.app.nurse.mvp.view.iview;

import cn.net.i4u.app.nurse.mvp.model.entity.res.ImgsRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.ReturnIdRes;
import cn.net.i4u.app.nurse.mvp.view.iview.base.IBaseView;

public interface ISignatureView extends IBaseView {

    void uploadImageSuccess(ImgsRes imgsRes);

    void uploadImageFail(int code, String msg, String detail);

    void submitPadNursePlanSignSuccess(ReturnIdRes returnIdRes);

    void submitPadNursePlanSignFail(int code, String msg, String detail);

}
