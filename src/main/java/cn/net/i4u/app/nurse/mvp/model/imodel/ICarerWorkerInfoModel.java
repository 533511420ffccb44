package cn.net.i4u.app.nurse.mvp.model.imodel;

import cn.net.i4u.app.nurse.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

public interface ICarerWorkerInfoModel extends IBaseModel {
    /**
     * Worker info is looked up by the worker's id, passed as a String.
     */
    Observable getPadNurseUserInfo(String id);
}
