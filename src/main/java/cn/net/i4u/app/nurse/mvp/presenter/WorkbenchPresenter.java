/*
 * Sends the logout and version-check requests through the app-wide HTTP manager and hands each
 * result or error back to the view. Each request is tied to the view's lifecycle through
 * bindUntilDestroy. Callbacks skip the view whenever mIView is null.
 */
package cn.net.i4u.app.nurse.mvp.presenter;

import cn.net.i4u.app.nurse.lib.NurseApp;
import cn.net.i4u.app.nurse.lib.util.RxLifecycleUtil;
import cn.net.i4u.app.nurse.mvp.model.entity.res.VersionRes;
import cn.net.i4u.app.nurse.mvp.model.http.HttpObserverMy;
import cn.net.i4u.app.nurse.mvp.model.imodel.IWorkbenchModel;
import cn.net.i4u.app.nurse.mvp.presenter.base.BasePresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.IWorkbenchView;

public class WorkbenchPresenter extends BasePresenter<IWorkbenchView, IWorkbenchModel> {
    public WorkbenchPresenter(IWorkbenchView iView, IWorkbenchModel iModel) {
        super(iView, iModel);
    }

    /**
     * Takes the logout request from the model. The server response, or the error code, status and
     * message, is passed to the matching view callback.
     */
    public void padExitLogin() {
        NurseApp.httpManager().commonRequest(mIModel.padExitLogin(), new HttpObserverMy<Object>() {
            @Override
            public void onNext(String status, Object response) {
                if (null != mIView) {
                    mIView.padExitLoginSuccess(response);
                }
            }

            @Override
            public void onError(int errCode, String status, String msg) {
                if (null != mIView) {
                    mIView.padExitLoginFail(errCode, status, msg);
                }
            }
        }, RxLifecycleUtil.bindUntilDestroy(mIView));
    }

    /**
     * showProgress plays no part in the request. The callback captures it and returns it with the
     * result, so the view decides how to present the outcome.
     */
    public void checkVersion(boolean showProgress) {
        NurseApp.httpManager().commonRequest(mIModel.checkVersion(), new HttpObserverMy<VersionRes>() {
            @Override
            public void onNext(String status, VersionRes response) {
                if (null != mIView) {
                    mIView.checkVersionSuccess(response, showProgress);
                }
            }

            @Override
            public void onError(int errCode, String status, String msg) {
                if (null != mIView) {
                    mIView.checkVersionFail(errCode, status, msg);
                }
            }
        }, RxLifecycleUtil.bindUntilDestroy(mIView));
    }
}
