/*
 * Callbacks for creating a nurse plan, covering default and full process lists, active persons,
 * tags, workers, province and city lists, packages and plan submission. Each has a success method
 * with its own result type and a failure method with an int code and two strings. The string
 * parameter names vary between status/detail and error/msg, but their order is the same.
 */
package cn.net.i4u.app.nurse.mvp.view.iview;

import cn.net.i4u.app.nurse.mvp.model.entity.res.ActiveWorkersRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.NursePackageRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.NurseProcessRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.NurseTagsRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.NurseWorkersRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.ProvinceCityRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.ReturnIdRes;
import cn.net.i4u.app.nurse.mvp.view.iview.base.IBaseView;

public interface IPlanCreateView extends IBaseView {
    /**
     * Default and full process lists share NurseProcessRes, so which method is called tells which
     * list arrived.
     */
    void getPadNurseDefaultProcessSuccess(NurseProcessRes nurseProcessRes);

    void getPadNurseDefaultProcessFail(int error_code, String status, String detail);


    void getPadNurseAllProcessSuccess(NurseProcessRes nurseProcessRes);

    void getPadNurseAllProcessFail(int error_code, String status, String detail);


    void getPadNurseActivePersonsSuccess(ActiveWorkersRes activeWorkersRes);

    void getPadNurseActivePersonsFail(int error_code, String status, String detail);


    void getPadNurseTagsSuccess(NurseTagsRes nurseTagsRes);

    void getPadNurseTagsFail(int error_code, String status, String detail);


    void getPadNurseWorkersSuccess(NurseWorkersRes nurseWorkersRes);

    void getPadNurseWorkersFail(int error_code, String status, String detail);


    void getProvinceCitySuccess(ProvinceCityRes provinceCityRes);

    void getProvinceCityFail(int error_code, String status, String detail);

    void submitPadNursePlanSuccess(ReturnIdRes returnIdRes);

    void submitPadNursePlanFail(int error_code, String status, String detail);


    void getNursePackageSuccess(NursePackageRes nursePackageRes);

    void getNursePackageFail(int errorCode, String error, String msg);


    /**
     * City and province-city results also share ProvinceCityRes and are told apart by the method
     * called.
     */
    void getCitySuccess(ProvinceCityRes provinceCityRes);

    void getCityFail(int errorCode, String error, String msg);
}
