/*
 * Lists the available nurse workers for an order and submits a worker replacement. Both calls send
 * the action name, the application token and the company clientId first, then pass their own
 * String arguments by position. The worker list and the replacement are separate requests, and the
 * caller decides the order in which they run.
 */
package cn.net.i4u.app.nurse.mvp.model;

import cn.net.i4u.app.nurse.app.NurseApplication;
import cn.net.i4u.app.nurse.lib.NurseApp;
import cn.net.i4u.app.nurse.mvp.model.http.ApiService;
import cn.net.i4u.app.nurse.mvp.model.imodel.IChangeNurseWorkerModel;

import io.reactivex.Observable;

public class ChangeNurseWorkerModel implements IChangeNurseWorkerModel {
    @Override
    public Observable getPadNurseWorkers(String orderId, String selectId) {
        return NurseApp.httpManager().getService(ApiService.class)
                .getPadNurseWorkers("getPadNurseWorkers", NurseApplication.getInstance().getToken(),
                        NurseApplication.getInstance().getCompanyRes().getClientId(),orderId,selectId);
    }

    /**
     * The three ids go out as id, workerId, handWorkerId; they are all Strings, so swapping two of
     * them still compiles.
     */
    @Override
    public Observable replacePadNurseWorker(String id, String workerId, String handWorkerId) {
        return NurseApp.httpManager().getService(ApiService.class)
                .replacePadNurseWorker("replacePadNurseWorker", NurseApplication.getInstance().getToken(),
                        NurseApplication.getInstance().getCompanyRes().getClientId(),id,workerId,handWorkerId);
    }


}
