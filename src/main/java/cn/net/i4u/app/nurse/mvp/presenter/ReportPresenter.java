/*
 * Presenter for the workload report screen; it has no request methods and only stores the view and
 * model through BasePresenter.
 */
package cn.net.i4u.app.nurse.mvp.presenter;

import cn.net.i4u.app.nurse.mvp.model.imodel.IReportModel;
import cn.net.i4u.app.nurse.mvp.presenter.base.BasePresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.IReportView;

/**
 * Description: 报表工作量
 */
public class ReportPresenter extends BasePresenter<IReportView, IReportModel> {
    public ReportPresenter(IReportView iView, IReportModel iModel) {
        super(iView, iModel);
    }
}
