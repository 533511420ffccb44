package cn.net.i4u.app.nurse.mvp.view.iview;

import cn.net.i4u.app.nurse.mvp.model.entity.res.ReturnIdRes;
import cn.net.i4u.app.nurse.mvp.view.iview.base.IBaseView;

/**
 * Callback for service terms: success brings a ReturnIdRes, and failure gives code, error and msg.
 */
public interface IPlanSignView extends IBaseView {
    void getPadNurseServiceTermsSuccess(ReturnIdRes result);

    void getPadNurseServiceTermsFail(int errorCode, String error, String msg);
}
