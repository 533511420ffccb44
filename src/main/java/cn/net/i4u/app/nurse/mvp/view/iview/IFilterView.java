/*
 * Callbacks for a filter view that loads two data sets: ward areas as WardRes and nurse packages
 * as EscortRes. Each is reported through its own success method or through a failure method taking
 * an int code, status and detail.
 */
package cn.net.i4u.app.nurse.mvp.view.iview;

import cn.net.i4u.app.nurse.mvp.model.entity.res.EscortRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.WardRes;
import cn.net.i4u.app.nurse.mvp.view.iview.base.IBaseView;

@SuppressWarnings("unused")
public interface IFilterView extends IBaseView {
    void getPadNurseAreaSuccess(WardRes wardRes);

    void getPadNurseAreaFail(int error_code, String status, String detail);

    void getPadNursePackageSuccess(EscortRes escortRes);

    void getPadNursePackageFail(int error_code, String status, String detail);

}
