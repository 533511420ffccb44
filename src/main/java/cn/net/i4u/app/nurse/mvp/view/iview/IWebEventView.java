/*
 * Callback contract for voice upload and company switching. It extends ISpecialBaseView rather
 * than IBaseView, so implementers must also expose a lifecycle subject.
 */
package cn.net.i4u.app.nurse.mvp.view.iview;

import cn.net.i4u.app.nurse.mvp.model.entity.res.BVoiceInfo;
import cn.net.i4u.app.nurse.mvp.view.iview.base.ISpecialBaseView;

public interface IWebEventView extends ISpecialBaseView {

    void uploadVoiceSuccess(BVoiceInfo bVoiceInfo);

    void uploadVoiceFail(int code, String msg, String detail);

    void changeCompanySuccess(String companyId);

    void changeCompanyFail(int code, String msg, String detail);


}
