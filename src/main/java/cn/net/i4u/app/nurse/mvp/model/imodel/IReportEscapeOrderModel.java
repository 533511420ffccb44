package cn.net.i4u.app.nurse.mvp.model.imodel;

import cn.net.i4u.app.nurse.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

public interface IReportEscapeOrderModel extends IBaseModel{
    /**
     * Argument order is name, start time, cause, then end time.
     */
    Observable getPadNurseOrderEscape(String escapeResureName, String escapeStartTime, String escapeCause, String escapeEndTime);
}
