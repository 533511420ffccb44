/*
 * Callbacks for an escape order report: success brings a ReportEscapeRes plus a color string, and
 * failure gives code, status and detail.
 */
package cn.net.i4u.app.nurse.mvp.view.iview;

import cn.net.i4u.app.nurse.mvp.model.entity.res.ReportEscapeRes;
import cn.net.i4u.app.nurse.mvp.view.iview.base.IBaseView;

@SuppressWarnings("unused")
public interface IReportEscapeOrderView extends IBaseView {
    void getPadNurseOrderEscapeSuccess(ReportEscapeRes reportEscapeRes,String color);

    void getPadNurseOrderEscapeFail(int error_code, String status, String detail);

}
