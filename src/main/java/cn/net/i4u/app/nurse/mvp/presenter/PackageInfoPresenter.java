/*
 * Loads the nursing package data for the package-info screen, logs the full response as JSON, then
 * passes it to IPackageInfoView or reports the error code, message and raw result.
 */
package cn.net.i4u.app.nurse.mvp.presenter;

import cn.net.i4u.app.nurse.lib.NurseApp;
import cn.net.i4u.app.nurse.lib.other.NurseLog;
import cn.net.i4u.app.nurse.lib.util.RxLifecycleUtil;
import cn.net.i4u.app.nurse.mvp.model.entity.res.NursePkgRes;
import cn.net.i4u.app.nurse.mvp.model.http.HttpObserverMy;
import cn.net.i4u.app.nurse.mvp.model.imodel.IPackageInfoModel;
import cn.net.i4u.app.nurse.mvp.presenter.base.BasePresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.IPackageInfoView;

import com.google.gson.Gson;

public class PackageInfoPresenter extends BasePresenter<IPackageInfoView, IPackageInfoModel> {
    private static final String TAG = PackageInfoPresenter.class.getSimpleName();

    public PackageInfoPresenter(IPackageInfoView iView, IPackageInfoModel iModel) {
        super(iView, iModel);
    }

    /**
     * This call is typed with NursePkgRes, not the NursePackageRes used by the order and plan
     * presenters, so its view receives a different response entity.
     */
    public void getNursePackage() {
        NurseApp.httpManager().commonRequest(mIModel.getNursePackage(), new HttpObserverMy<NursePkgRes>() {
            @Override
            public void onNext(String message, NursePkgRes res) {
                // The log line is written before the view null check, so it appears even when no
                // view is attached.
                NurseLog.i(TAG, "getNursePackage-------data:" + new Gson().toJson(res));
                if (mIView != null) {
                    mIView.getNursePackageSuccess(res);
                }
            }

            @Override
            public void onError(int errorCode, String message, String result) {
                if (mIView != null) {
                    mIView.getNursePackageFail(errorCode, message, result);
                }
            }
        }, RxLifecycleUtil.bindUntilDestroy(mIView));
    }
}
