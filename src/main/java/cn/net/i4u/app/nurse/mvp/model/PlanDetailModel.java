/*
 * Handles four requests for the plan detail view: load a plan, delete it, list workers for an
 * order, and replace the assigned workers. Each method gets the API service from the shared HTTP
 * manager, adds the session token and company client id, forwards its arguments in order, and
 * returns the Observable for the caller to subscribe to.
 */
package cn.net.i4u.app.nurse.mvp.model;

import cn.net.i4u.app.nurse.app.NurseApplication;
import cn.net.i4u.app.nurse.lib.NurseApp;
import cn.net.i4u.app.nurse.mvp.model.http.ApiService;
import cn.net.i4u.app.nurse.mvp.model.imodel.IPlanDetailModel;

import io.reactivex.Observable;

public class PlanDetailModel implements IPlanDetailModel {

    @Override
    public Observable getPadNursePlanDetail(String id) {
        return NurseApp.httpManager().getService(ApiService.class)
                .getPadNursePlanDetail(
                        "getPadNursePlanDetail",
                        NurseApplication.getInstance().getToken(),
                        NurseApplication.getInstance().getCompanyRes().getClientId(),
                        id
                );
    }

    @Override
    public Observable deletePadNursePlan(String id) {
        return NurseApp.httpManager().getService(ApiService.class)
                .deletePadNursePlan(
                        "deletePadNursePlan",
                        NurseApplication.getInstance().getToken(),
                        NurseApplication.getInstance().getCompanyRes().getClientId(),
                        id
                );
    }

    /**
     * Unlike the plan-creation model, which always sends an empty string here, this passes the
     * caller's selectId as the argument after orderId.
     */
    @Override
    public Observable getPadNurseWorkers(String orderId, String selectId) {
        return NurseApp.httpManager().getService(ApiService.class)
                .getPadNurseWorkers(
                        "getPadNurseWorkers",
                        NurseApplication.getInstance().getToken(),
                        NurseApplication.getInstance().getCompanyRes().getClientId(),
                        orderId,
                        selectId
                );
    }

    /**
     * id, workerId and handWorkerId are forwarded in that order, so both worker ids travel
     * together in one request.
     */
    @Override
    public Observable replacePadNurseWorker(String id, String workerId, String handWorkerId) {
        return NurseApp.httpManager().getService(ApiService.class)
                .replacePadNurseWorker(
                        "replacePadNurseWorker",
                        NurseApplication.getInstance().getToken(),
                        NurseApplication.getInstance().getCompanyRes().getClientId(),
                        id,
                        workerId,
                        handWorkerId
                );
    }
}
