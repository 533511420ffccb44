/*
 * Declares downloadFile, which takes no arguments and returns an untyped Observable.
 */
package cn.net.i4u.app.nurse.mvp.model.imodel;

import cn.net.i4u.app.nurse.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

public interface IDownloadModel extends IBaseModel {
    Observable  downloadFile() ;
}
