/*
 * Declares one argument-free call, getPadNurseOrderReport, returning an untyped Observable.
 */
package cn.net.i4u.app.nurse.mvp.model.imodel;

import cn.net.i4u.app.nurse.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

public interface IReportRealtimeModel extends IBaseModel{
    Observable  getPadNurseOrderReport() ;
}
