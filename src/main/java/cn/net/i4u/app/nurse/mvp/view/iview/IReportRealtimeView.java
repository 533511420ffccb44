/*
 * Callbacks for a realtime order report: a ReportRealTimeRes on success, or code, status and
 * detail on failure.
 */
package cn.net.i4u.app.nurse.mvp.view.iview;

import cn.net.i4u.app.nurse.mvp.model.entity.res.ReportRealTimeRes;
import cn.net.i4u.app.nurse.mvp.view.iview.base.IBaseView;

@SuppressWarnings("unused")
public interface IReportRealtimeView extends IBaseView {
    void getPadNurseOrderReportSuccess(ReportRealTimeRes result);

    void getPadNurseOrderReportFail(int error_code, String status, String detail);
}
