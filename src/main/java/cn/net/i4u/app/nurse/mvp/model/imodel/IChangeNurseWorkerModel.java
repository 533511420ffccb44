package cn.net.i4u.app.nurse.mvp.model.imodel;

import cn.net.i4u.app.nurse.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

public interface IChangeNurseWorkerModel extends IBaseModel{
    Observable getPadNurseWorkers(String planId, String workerStatus);

    /**
     * Argument order is oldChoosedId, choosedId, then planId, and swapped ids still compile.
     */
    Observable replacePadNurseWorker(String oldChoosedId, String choosedId, String planId);
}
