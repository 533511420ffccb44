/*
 * Callbacks for a package info view: a NursePkgRes on success, or code, status and detail on
 * failure.
 */
package cn.net.i4u.app.nurse.mvp.view.iview;

import cn.net.i4u.app.nurse.mvp.model.entity.res.NursePkgRes;
import cn.net.i4u.app.nurse.mvp.view.iview.base.IBaseView;

@SuppressWarnings("unused")
public interface IPackageInfoView extends IBaseView {
    void getNursePackageSuccess(NursePkgRes nursePkgRes);

    void getNursePackageFail(int error_code, String status, String detail);
}
