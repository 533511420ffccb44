/*
 * Callbacks for a nurse check view. Loading check orders yields a CheckRes, and submitting a check
 * point score yields a ReturnIdRes. Each has a failure method taking code, status and detail.
 */
package cn.net.i4u.app.nurse.mvp.view.iview;

import cn.net.i4u.app.nurse.mvp.model.entity.res.CheckRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.ReturnIdRes;
import cn.net.i4u.app.nurse.mvp.view.iview.base.IBaseView;

@SuppressWarnings("unused")
public interface INusreCheckView extends IBaseView {

    void getNurseWorkCheckOrdersSuccess(CheckRes checkRes);

    void getNurseWorkCheckOrdersFail(int error_code, String status, String detail);

    void submitNurseCheckPointScoreSuccess(ReturnIdRes returnIdRes);
    void submitNurseCheckPointScoreFail(int error_code, String status, String detail);
}
