/*
 * Asks the server whether an app update exists and reports the answer to the nurse view, using the
 * same request and callback shape as LoginPresenter's version check.
 */
package cn.net.i4u.app.nurse.mvp.presenter;

import cn.net.i4u.app.nurse.lib.NurseApp;
import cn.net.i4u.app.nurse.lib.util.RxLifecycleUtil;
import cn.net.i4u.app.nurse.mvp.model.entity.res.VersionRes;
import cn.net.i4u.app.nurse.mvp.model.http.HttpObserverMy;
import cn.net.i4u.app.nurse.mvp.model.imodel.INurseModel;
import cn.net.i4u.app.nurse.mvp.presenter.base.BasePresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.INurseView;

public class NursePresenter extends BasePresenter<INurseView, INurseModel> {

    public NursePresenter(INurseView iView, INurseModel iModel) {
        super(iView, iModel);
    }

    /**
     * 更新App
     *
     * @param showProgress
     */
    public void checkVersion(final boolean showProgress) {
        NurseApp.httpManager().commonRequest(mIModel.checkVersion(),
                new HttpObserverMy<VersionRes>() {
                    @Override
                    public void onNext(String successMsg, VersionRes versionRes) {
                        if (mIView != null) {
                            mIView.checkVersionSuccess(versionRes, showProgress);
                        }
                    }

                    @Override
                    public void onError(int code, String errorMsg, String request) {
                        // A null mIView drops the error silently.
                        if (mIView != null) {
                            mIView.checkVersionFail(code, errorMsg, request);
                        }
                    }
                },
                RxLifecycleUtil.bindUntilDestroy(mIView));

    }
}
