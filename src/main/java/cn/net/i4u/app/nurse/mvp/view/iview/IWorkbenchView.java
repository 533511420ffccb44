/*
 * Callback contract for a version check and logout; the version result comes back together with
 * the showToast flag that was passed in.
 */
package cn.net.i4u.app.nurse.mvp.view.iview;

import cn.net.i4u.app.nurse.mvp.model.entity.res.VersionRes;
import cn.net.i4u.app.nurse.mvp.view.iview.base.IBaseView;

public interface IWorkbenchView extends IBaseView {

    void checkVersionSuccess(VersionRes versionRes,boolean showToast);

    void checkVersionFail(int code, String msg,String detail);

    void padExitLoginSuccess(Object object);

    void padExitLoginFail(int code, String msg,String detail);

}
