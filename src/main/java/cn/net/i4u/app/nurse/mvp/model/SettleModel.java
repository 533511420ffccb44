/*
 * Provides the two settlement lookups for an order, its bill and an evaluation QR code. Both get
 * the API service from the shared HTTP manager, send the session token and company client id, and
 * pass the order id through unchanged.
 */
package cn.net.i4u.app.nurse.mvp.model;

import cn.net.i4u.app.nurse.app.NurseApplication;
import cn.net.i4u.app.nurse.lib.NurseApp;
import cn.net.i4u.app.nurse.mvp.model.http.ApiService;
import cn.net.i4u.app.nurse.mvp.model.imodel.ISettleModel;

import io.reactivex.Observable;

public class SettleModel implements ISettleModel {

    @Override
    public Observable getPadNurseOrderBill(String id) {
        return NurseApp.httpManager().getService(ApiService.class)
                .getPadNurseOrderBill(
                        "getPadNurseOrderBill",
                        NurseApplication.getInstance().getToken(),
                        NurseApplication.getInstance().getCompanyRes().getClientId(),
                        id
                );
    }

    /**
     * Takes the same id as the bill request, so a caller can issue both for one order.
     */
    @Override
    public Observable getPadNurseEvaluateQR(String id) {
        return NurseApp.httpManager().getService(ApiService.class)
                .getPadNurseEvaluateQR(
                        "getPadNurseEvaluateQR",
                        NurseApplication.getInstance().getToken(),
                        NurseApplication.getInstance().getCompanyRes().getClientId(),
                        id
                );
    }
}
