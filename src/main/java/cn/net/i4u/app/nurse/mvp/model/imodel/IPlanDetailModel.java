/*
 * Declares plan-detail calls returning untyped Observables; the first two take only a planId
 * String.
 */
package cn.net.i4u.app.nurse.mvp.model.imodel;

import cn.net.i4u.app.nurse.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

public interface IPlanDetailModel extends IBaseModel{
    Observable getPadNursePlanDetail(String planId);

    Observable deletePadNursePlan(String planId);

    /**
     * Same orderId, selectId pair as IChangeNurseWorkerModel.getPadNurseWorkers.
     */
    Observable getPadNurseWorkers(String orderId, String selectId);

    /**
     * Same id, workerId, handWorkerId order as in IChangeNurseWorkerModel.
     */
    Observable replacePadNurseWorker(String id, String workerId, String handWorkerId);
}
