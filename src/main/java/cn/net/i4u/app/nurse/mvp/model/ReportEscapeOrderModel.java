/*
 * Requests one page of escape-order report data for a time range, adding the session token and
 * company client id.
 */
package cn.net.i4u.app.nurse.mvp.model;

import cn.net.i4u.app.nurse.app.NurseApplication;
import cn.net.i4u.app.nurse.lib.NurseApp;
import cn.net.i4u.app.nurse.mvp.model.http.ApiService;
import cn.net.i4u.app.nurse.mvp.model.imodel.IReportEscapeOrderModel;

import io.reactivex.Observable;

public class ReportEscapeOrderModel implements IReportEscapeOrderModel {

    /**
     * page and cnt are Strings forwarded as given, so the caller formats them; the order list in
     * the state model takes page as an int instead.
     */
    @Override
    public Observable getPadNurseOrderEscape(String startTime, String endTime, String page, String cnt) {
        return NurseApp.httpManager().getService(ApiService.class)
                .getPadNurseOrderEscape(
                        "getPadNurseOrderEscape",
                        NurseApplication.getInstance().getToken(),
                        NurseApplication.getInstance().getCompanyRes().getClientId(),
                        startTime,
                        endTime,
                        page,
                        cnt
                );
    }
}
