/*
 * Loads the real-time settlement report. Its one method asks the model for the report request,
 * sends it through the shared HTTP manager, logs a successful ReportRealTimeRes as JSON under TAG
 * and passes it to the view. Failures go to getPadNurseOrderReportFail with their code, status and
 * message, and both callbacks do nothing when mIView is null.
 */
package cn.net.i4u.app.nurse.mvp.presenter;

import cn.net.i4u.app.nurse.lib.NurseApp;
import cn.net.i4u.app.nurse.lib.other.NurseLog;
import cn.net.i4u.app.nurse.lib.util.RxLifecycleUtil;
import cn.net.i4u.app.nurse.mvp.model.entity.res.ReportRealTimeRes;
import cn.net.i4u.app.nurse.mvp.model.http.HttpObserverMy;
import cn.net.i4u.app.nurse.mvp.model.imodel.IReportRealtimeModel;
import cn.net.i4u.app.nurse.mvp.presenter.base.BasePresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.IReportRealtimeView;

import com.google.gson.Gson;

/**
 * Description: 报表--实时结算详情
 */
public class ReportRealtimePresenter extends BasePresenter<IReportRealtimeView, IReportRealtimeModel> {
    private static final String TAG = ReportRealtimePresenter.class.getSimpleName();

    public ReportRealtimePresenter(IReportRealtimeView iView, IReportRealtimeModel iModel) {
        super(iView, iModel);
    }

    /**
     * 获取报表实时结算
     */
    public void getPadNurseOrderReport() {
        // The request takes no arguments, so no filter such as a date range is chosen in this
        // presenter.
        NurseApp.httpManager().commonRequest(mIModel.getPadNurseOrderReport(),
                new HttpObserverMy<ReportRealTimeRes>() {
                    @Override
                    public void onNext(String status, ReportRealTimeRes data) {
                        NurseLog.i(TAG, "getPadNurseOrderReport-------data:" + new Gson().toJson(data));
                        if (mIView != null)
                            mIView.getPadNurseOrderReportSuccess(data);
                    }

                    // Unlike successes, errors are not logged before they reach the view.
                    @Override
                    public void onError(int code, String status, String msg) {
                        if (mIView != null)
                            mIView.getPadNurseOrderReportFail(code, status, msg);
                    }
                }, RxLifecycleUtil.bindUntilDestroy(mIView));
    }
}
