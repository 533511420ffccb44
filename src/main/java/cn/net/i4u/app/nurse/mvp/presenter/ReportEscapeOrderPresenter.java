/*
 * Fetches paged records of orders escaped on discharge within a time range. The single request
 * method passes the range and paging values to the model. It then logs a successful response as
 * JSON and forwards it to the view together with the page it was requested for. Errors go to
 * getPadNurseOrderEscapeFail, and both callbacks skip the work when mIView is null.
 */
package cn.net.i4u.app.nurse.mvp.presenter;

import cn.net.i4u.app.nurse.lib.NurseApp;
import cn.net.i4u.app.nurse.lib.other.NurseLog;
import cn.net.i4u.app.nurse.lib.util.RxLifecycleUtil;
import cn.net.i4u.app.nurse.mvp.model.entity.res.ReportEscapeRes;
import cn.net.i4u.app.nurse.mvp.model.http.HttpObserverMy;
import cn.net.i4u.app.nurse.mvp.model.imodel.IReportEscapeOrderModel;
import cn.net.i4u.app.nurse.mvp.presenter.base.BasePresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.IReportEscapeOrderView;

import com.google.gson.Gson;

/**
 * Description: 离院逃单
 */
public class ReportEscapeOrderPresenter extends BasePresenter<IReportEscapeOrderView, IReportEscapeOrderModel> {
    private static final String TAG = ReportEscapeOrderPresenter.class.getSimpleName();

    public ReportEscapeOrderPresenter(IReportEscapeOrderView iView, IReportEscapeOrderModel iModel) {
        super(iView, iModel);
    }

    /**
     * 获取出院逃单记录
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @param page 页码
     * @param cnt 条数
     */
    public void getPadNurseOrderEscape(String startTime, String endTime, String page, String cnt){
        // All four values are strings passed on without parsing. A page value such as "2" is sent
        // exactly as given, and empty values are not checked here.
        NurseApp.httpManager().commonRequest(mIModel.getPadNurseOrderEscape(startTime, endTime, page, cnt),
                new HttpObserverMy<ReportEscapeRes>() {
                    @Override
                    public void onNext(String status, ReportEscapeRes data) {
                        NurseLog.i(TAG, "getPadNurseOrderEscape-------data:"+new Gson().toJson(data));
                        // page is captured from the method arguments and returned with the data,
                        // so the view learns which page this response answers even when several
                        // requests overlap.
                        if(mIView != null)
                            mIView.getPadNurseOrderEscapeSuccess(data,page);
                    }

                    @Override
                    public void onError(int code, String status, String msg) {
                        if(mIView != null)
                            mIView.getPadNurseOrderEscapeFail(code, status, msg);
                    }
                }, RxLifecycleUtil.bindUntilDestroy(mIView));
    }
}
