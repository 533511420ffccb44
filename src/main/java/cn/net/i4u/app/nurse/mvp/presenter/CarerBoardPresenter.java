/*
 * Presenter for the carer dashboard: it fetches the dashboard data with no arguments and reports
 * it to the view. NurseApp's HttpManager runs the model's Observable, bound by
 * RxLifecycleUtil.bindUntilDestroy. The HttpObserverMy callbacks forward either the CarerBoardRes
 * or the error code, status and message.
 */
package cn.net.i4u.app.nurse.mvp.presenter;

import cn.net.i4u.app.nurse.lib.NurseApp;
import cn.net.i4u.app.nurse.lib.util.RxLifecycleUtil;
import cn.net.i4u.app.nurse.mvp.model.entity.res.CarerBoardRes;
import cn.net.i4u.app.nurse.mvp.model.http.HttpObserverMy;
import cn.net.i4u.app.nurse.mvp.model.imodel.ICarerBoardModel;
import cn.net.i4u.app.nurse.mvp.presenter.base.BasePresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.ICarerBoardView;

public class CarerBoardPresenter extends BasePresenter<ICarerBoardView, ICarerBoardModel> {

    public CarerBoardPresenter(ICarerBoardView iView, ICarerBoardModel iModel) {
        super(iView, iModel);
    }

    /**
     * 获取护工工作板
     */
    public void getPadNurseDashboard() {
        // No filters are sent, so every call fetches the full board, and a repeated call starts a
        // second independent request.
        NurseApp.httpManager().commonRequest(mIModel.getPadNurseDashboard(), new HttpObserverMy<CarerBoardRes>() {
            @Override
            public void onNext(String status, CarerBoardRes carerBoardRes) {
                if (null != mIView) {
                    mIView.getPadNurseDashboardSuccess(carerBoardRes);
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
