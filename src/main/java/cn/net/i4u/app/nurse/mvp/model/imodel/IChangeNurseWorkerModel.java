package cn.net.i4u.app.nurse.mvp.model.imodel;

import cn.net.i4u.app.nurse.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

public interface IChangeNurseWorkerModel extends IBaseModel{
    Observable getPadNurseWorkers(String orderId, String selectId);

    /**
     * Argument order is id, workerId, then handWorkerId, and swapped ids still compile.
     */
    Observable replacePadNurseWorker(String id, String workerId, String handWorkerId);
}
