package cn.net.i4u.app.nurse.mvp.model.imodel;

import cn.net.i4u.app.nurse.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

public interface IReportEscapeOrderModel extends IBaseModel{
    /**
     * Argument order is start time, end time, page, then cnt (page size).
     */
    Observable getPadNurseOrderEscape(String startTime, String endTime, String page, String cnt);
}
