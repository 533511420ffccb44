/*
 * Presenter that fetches one carer's personal information by id and reports it to the view. The
 * request built by the model runs through NurseApp's HttpManager, bound by
 * RxLifecycleUtil.bindUntilDestroy. Success forwards the CarerInfoRes, and failure forwards the
 * error code, status and message.
 */
package cn.net.i4u.app.nurse.mvp.presenter;

import cn.net.i4u.app.nurse.lib.NurseApp;
import cn.net.i4u.app.nurse.lib.util.RxLifecycleUtil;
import cn.net.i4u.app.nurse.mvp.model.entity.res.CarerInfoRes;
import cn.net.i4u.app.nurse.mvp.model.http.HttpObserverMy;
import cn.net.i4u.app.nurse.mvp.model.imodel.ICarerWorkerInfoModel;
import cn.net.i4u.app.nurse.mvp.presenter.base.BasePresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.ICarerWorkerInfoView;

public class CarerWorkerInfoPresenter extends BasePresenter<ICarerWorkerInfoView, ICarerWorkerInfoModel> {

    public CarerWorkerInfoPresenter(ICarerWorkerInfoView iView, ICarerWorkerInfoModel iModel) {
        super(iView, iModel);
    }

    /**
     * 获取护工个人信息
     * @param id 护工ID
     */
    public void getPadNurseDashboard(String id) {
        // The name follows the view callbacks; the request is getPadNurseUserInfo.
        NurseApp.httpManager().commonRequest(mIModel.getPadNurseUserInfo(id), new HttpObserverMy<CarerInfoRes>() {
            @Override
            public void onNext(String status, CarerInfoRes carerInfoRes) {
                if (null != mIView) {
                    // Only the CarerInfoRes is handed over; id is not echoed back, so a view that
                    // needs to know whose data arrived must keep it itself.
                    mIView.getPadNurseDashboardSuccess(carerInfoRes);
                }
            }

            @Override
            public void onError(int errCode, String status, String errMessage) {
                if (null != mIView) {
                    mIView.getPadNurseDashboardFail(errCode, status, errMessage);
                }
            }
        }, RxLifecycleUtil.bindUntilDestroy(mIView));
    }
}
