/*
 * Callback contract for a ward screen that lists areas, lists or searches the patients in an area,
 * and moves a patient to another area. Each of these requests reports back through its own Success
 * and Fail method.
 */
package cn.net.i4u.app.nurse.mvp.view.iview;

import cn.net.i4u.app.nurse.mvp.model.entity.res.AreaSicksRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.WardRes;
import cn.net.i4u.app.nurse.mvp.view.iview.base.IBaseView;

public interface ISickAreaBedInView extends IBaseView {

    void getPadNurseAreasSuccess(WardRes wardRes);

    void getPadNurseAreasFail(int code, String msg, String detail);

    void getPadNurseAreaSicksSuccess(AreaSicksRes areaSicksRes);

    void getPadNurseAreaSicksFail(int code, String msg, String detail);

    void searchPadNurseAreaSicksSuccess(AreaSicksRes areaSicksRes);

    void searchPadNurseAreaSicksFail(int code, String msg, String detail);

    void changePadNurseSickAreaSuccess(Object obj);

    void changePadNurseSickAreaFail(int code, String msg, String detail);



}
