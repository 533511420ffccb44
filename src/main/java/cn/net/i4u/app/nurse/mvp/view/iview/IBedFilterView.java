/*
 * Callbacks for a bed filter view: an EscortRes when the nurse package load succeeds, or an error
 * code, status and detail when it fails.
 */
package cn.net.i4u.app.nurse.mvp.view.iview;

import cn.net.i4u.app.nurse.mvp.model.entity.res.EscortRes;
import cn.net.i4u.app.nurse.mvp.view.iview.base.IBaseView;

@SuppressWarnings("unused")
public interface IBedFilterView extends IBaseView {
    void getPadNursePackageSuccess(EscortRes escortRes);

    void getPadNursePackageFail(int error_code, String status, String detail);

}
