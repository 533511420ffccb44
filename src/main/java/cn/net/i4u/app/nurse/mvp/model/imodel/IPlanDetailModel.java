package cn.net.i4u.app.nurse.mvp.model.imodel;

import cn.net.i4u.app.nurse.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

public interface IPlanDetailModel extends IBaseModel{
    Observable getPadNursePlanDetail(String planId);

    Observable deletePadNursePlan(String planId);

    /**
     * The second argument is workerLevel here, where IChangeNurseWorkerModel passes workerStatus.
     */
    Observable getPadNurseWorkers(String planId, String workerLevel);

    Observable replacePadNurseWorker(String oldChoosedId, String choosedId, String planId);
}
