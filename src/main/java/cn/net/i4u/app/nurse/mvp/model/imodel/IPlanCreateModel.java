package cn.net.i4u.app.nurse.mvp.model.imodel;

import cn.net.i4u.app.nurse.mvp.model.entity.res.PlanCreateParams;
import cn.net.i4u.app.nurse.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

public interface IPlanCreateModel extends IBaseModel {
    Observable getPadNurseTags();

    Observable getPadNurseActivePersons();

    Observable getPadNurseWorkers(String workerLevel);

    /**
     * Four Strings in a fixed order: timeType, tagId, planType, then packageId. Swapped arguments
     * still compile.
     */
    Observable getPadNurseDefaultProcess(String timeType, String tagId, String planType, String packageId);

    /**
     * allProcess comes before timeType here.
     */
    Observable getPadNurseAllProcess(String allProcess, String timeType);

    Observable submitPadNursePlan(PlanCreateParams params);

    Observable getNursePackage();

    Observable getProvinceCityList(String provinceId);
}
