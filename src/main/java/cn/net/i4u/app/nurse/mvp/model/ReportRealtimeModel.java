/*
 * Issues the realtime order report request with only the session token and company client id and
 * returns the Observable for the caller to subscribe to.
 */
package cn.net.i4u.app.nurse.mvp.model;

import cn.net.i4u.app.nurse.app.NurseApplication;
import cn.net.i4u.app.nurse.lib.NurseApp;
import cn.net.i4u.app.nurse.mvp.model.http.ApiService;
import cn.net.i4u.app.nurse.mvp.model.imodel.IReportRealtimeModel;

import io.reactivex.Observable;

public class ReportRealtimeModel implements IReportRealtimeModel {

    @Override
    public Observable getPadNurseOrderReport() {
        // No time range or paging is sent, unlike the escape-order report.
        return NurseApp.httpManager().getService(ApiService.class)
                .getPadNurseOrderReport(
                        "getPadNurseOrderReport",
                        NurseApplication.getInstance().getToken(),
                        NurseApplication.getInstance().getCompanyRes().getClientId()
                );
    }
}
