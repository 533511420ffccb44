package cn.net.i4u.app.nurse.mvp.model.imodel;

import cn.net.i4u.app.nurse.mvp.model.entity.res.PlanCreateParams;
import cn.net.i4u.app.nurse.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

public interface IPlanCreateModel extends IBaseModel {
    Observable getPadNurseTags();

    Observable getPadNurseActivePersons();

    Observable getPadNurseWorkers(String orderId);

    /**
     * Four Strings in a fixed order: pkgId, planId, timeSlot, then tags. Swapped arguments
     * still compile.
     */
    Observable getPadNurseDefaultProcess(String pkgId, String planId, String timeSlot, String tags);

    /**
     * keyword comes before tags here.
     */
    Observable getPadNurseAllProcess(String keyword, String tags);

    Observable submitPadNursePlan(PlanCreateParams params);

    Observable getNursePackage();

    Observable getProvinceCityList(String provinceId);
}
