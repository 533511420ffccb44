package cn.net.i4u.app.nurse.mvp.view.iview;

import cn.net.i4u.app.nurse.mvp.model.entity.res.NurseWorkersRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.PlanDetailRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.ReturnIdRes;
import cn.net.i4u.app.nurse.mvp.view.iview.base.IBaseView;

/**
 * Callbacks for a plan detail view: loading a PlanDetailRes, listing workers, replacing a worker
 * and deleting the plan.
 */
public interface IPlanDetailView extends IBaseView {
    void deletePadNursePlanSuccess(ReturnIdRes result);

    void deletePadNursePlanFail(int error_code, String status, String detail);


    void getPadNurseWorkersSuccess(NurseWorkersRes nurseWorkersRes);

    void getPadNurseWorkersFail(int errorCode, String error, String msg);


    void getPadNursePlanDetailSuccess(PlanDetailRes planDetailRes);

    void getPadNursePlanDetailFail(int errorCode, String error, String msg);


    /**
     * Replace and delete both report success as a ReturnIdRes.
     */
    void replacePadNurseWorkerSuccess(ReturnIdRes result);

    void replacePadNurseWorkerFail(int error_code, String status, String detail);

}
