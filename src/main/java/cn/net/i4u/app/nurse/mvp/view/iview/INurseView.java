/*
 * Version check callbacks: success gives a VersionRes plus an isForce flag, and failure gives
 * code, status and detail.
 */
package cn.net.i4u.app.nurse.mvp.view.iview;

import cn.net.i4u.app.nurse.mvp.model.entity.res.VersionRes;
import cn.net.i4u.app.nurse.mvp.view.iview.base.IBaseView;

@SuppressWarnings("unused")
public interface INurseView extends IBaseView {
    void checkVersionSuccess(VersionRes result, boolean isForce);

    void checkVersionFail(int error_code, String status, String detail);
}
