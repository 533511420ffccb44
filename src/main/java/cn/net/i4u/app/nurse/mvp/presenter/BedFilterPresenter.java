/*
 * Presenter that asks the model for nurse packages of a given type and hands the answer to the
 * bed-filter view. The model supplies the Observable and NurseApp's HttpManager runs it, bound by
 * RxLifecycleUtil.bindUntilDestroy. The HttpObserverMy callbacks forward either the parsed
 * EscortRes or the error code, status and message.
 */
package cn.net.i4u.app.nurse.mvp.presenter;

import cn.net.i4u.app.nurse.lib.NurseApp;
import cn.net.i4u.app.nurse.lib.util.RxLifecycleUtil;
import cn.net.i4u.app.nurse.mvp.model.entity.res.EscortRes;
import cn.net.i4u.app.nurse.mvp.model.http.HttpObserverMy;
import cn.net.i4u.app.nurse.mvp.model.imodel.IBedFilterModel;
import cn.net.i4u.app.nurse.mvp.presenter.base.BasePresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.IBedFilterView;

public class BedFilterPresenter extends BasePresenter<IBedFilterView, IBedFilterModel> {

    public BedFilterPresenter(IBedFilterView iView, IBedFilterModel iModel) {
        super(iView, iModel);
    }

    /**
     * 获取护理套餐
     * @param type 套餐类型
     */
    public void getPadNursePackages(String type) {
        // Each callback checks mIView first, so when no view is set the result is dropped instead
        // of throwing.
        NurseApp.httpManager().commonRequest(mIModel.getPadNursePackages(type), new HttpObserverMy<EscortRes>() {
            @Override
            public void onNext(String status, EscortRes escortRes) {
                if (null != mIView) {
                    mIView.getPadNursePackageSuccess(escortRes);
                }
            }

            @Override
            public void onError(int errCode, String status, String errMessage) {
                if (null != mIView) {
                    mIView.getPadNursePackageFail(errCode, status, errMessage);
                }
            }
        }, RxLifecycleUtil.bindUntilDestroy(mIView));
    }
}
