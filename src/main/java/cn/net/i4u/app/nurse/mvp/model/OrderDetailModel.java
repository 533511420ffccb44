/*
 * Handles the actions on one existing order: reading its detail, stopping the service, cancelling
 * it, restarting it and ending it. Every method sends an action name matching the endpoint, the
 * application token and the company clientId, then its own arguments, and returns the ApiService
 * Observable to the caller. It holds no state, so the allowed order of these actions is left to
 * the caller and the server.
 */
package cn.net.i4u.app.nurse.mvp.model;

import cn.net.i4u.app.nurse.app.NurseApplication;
import cn.net.i4u.app.nurse.lib.NurseApp;
import cn.net.i4u.app.nurse.mvp.model.http.ApiService;
import cn.net.i4u.app.nurse.mvp.model.imodel.IOrderDetailModel;

import io.reactivex.Observable;

public class OrderDetailModel implements IOrderDetailModel {


    /**
     * This is built the same way as OrderCreateModel.getPadNurseOrderDetail, with the order id as
     * the only caller argument.
     */
    @Override
    public Observable getPadNurseOrderDetail(String id) {
        return NurseApp.httpManager().getService(ApiService.class)
                .getPadNurseOrderDetail("getPadNurseOrderDetail", NurseApplication.getInstance().getToken(),
                        NurseApplication.getInstance().getCompanyRes().getClientId(),id);
    }

    @Override
    public Observable stopPadNurseService(String id) {
        return NurseApp.httpManager().getService(ApiService.class)
                .stopPadNurseService("stopPadNurseService", NurseApplication.getInstance().getToken(),
                        NurseApplication.getInstance().getCompanyRes().getClientId(),id);
    }

    @Override
    public Observable cancelPadNurseOrder(String id) {
        return NurseApp.httpManager().getService(ApiService.class)
                .cancelPadNurseOrder("cancelPadNurseOrder",NurseApplication.getInstance().getToken(),
                        NurseApplication.getInstance().getCompanyRes().getClientId(),id);
    }

    /**
     * Beyond the order id, a restart carries a type, a planId and a startTime, passed by position.
     */
    @Override
    public Observable restartPadNurseOrder(String id, String type, String planId, String startTime) {
        return NurseApp.httpManager().getService(ApiService.class)
                .restartPadNurseOrder("restartPadNurseOrder",NurseApplication.getInstance().getToken(),
                        NurseApplication.getInstance().getCompanyRes().getClientId(),id,type,planId,startTime);
    }

    /**
     * The action string is spelled exactly like the ApiService method name endPadNurseSevice, so
     * changing one spelling without the other changes the request.
     */
    @Override
    public Observable endPadNurseSevice(String orderId, String time, String remark) {
        return NurseApp.httpManager().getService(ApiService.class)
                .endPadNurseSevice("endPadNurseSevice",NurseApplication.getInstance().getToken(),
                        NurseApplication.getInstance().getCompanyRes().getClientId(),orderId,time,remark);
    }
}
