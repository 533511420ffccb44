/*
 * Drives the nursing plan detail screen. Each public method passes the ids it is given to the
 * model to build a request, then hands that request to the shared HTTP manager along with a typed
 * observer. On success the observer forwards the parsed response to the matching Success method on
 * the view; on failure it forwards the code, status and message to the matching Fail method. No
 * state is kept between calls, so the four requests can be sent in any order and each answers only
 * through its own pair of view callbacks. Every callback first checks that mIView is not null and
 * drops the result when it is.
 */
package cn.net.i4u.app.nurse.mvp.presenter;

import cn.net.i4u.app.nurse.lib.NurseApp;
import cn.net.i4u.app.nurse.lib.util.RxLifecycleUtil;
import cn.net.i4u.app.nurse.mvp.model.entity.res.NurseWorkersRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.PlanDetailRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.ReturnIdRes;
import cn.net.i4u.app.nurse.mvp.model.http.HttpObserverMy;
import cn.net.i4u.app.nurse.mvp.model.imodel.IPlanDetailModel;
import cn.net.i4u.app.nurse.mvp.presenter.base.BasePresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.IPlanDetailView;

/**
 * Description: 护理计划详情
 */
public class PlanDetailPresenter extends BasePresenter<IPlanDetailView, IPlanDetailModel> {
    /**
     * Stores the view and model through BasePresenter as mIView and mIModel, which every request
     * method below reads.
     */
    public PlanDetailPresenter(IPlanDetailView iView, IPlanDetailModel iModel) {
        super(iView, iModel);
    }

    /**
     * 护理计划详情
     */
    public void getPadNursePlanDetail(final String id) {

        // The id goes to the model unchanged; the request, the observer and a value built from
        // mIView by RxLifecycleUtil are then given to commonRequest together.
        NurseApp.httpManager().commonRequest(mIModel.getPadNursePlanDetail(id),
                new HttpObserverMy<PlanDetailRes>() {
                    @Override
                    public void onNext(String status, PlanDetailRes data) {
                        if (mIView != null)
                            mIView.getPadNursePlanDetailSuccess(data);
                    }

                    @Override
                    public void onError(int code, String status, String msg) {
                        if (mIView != null)
                            mIView.getPadNursePlanDetailFail(code, status, msg);
                    }
                }, RxLifecycleUtil.bindUntilDestroy(mIView));
    }

    /**
     * 取消护理
     * @param id 护理ID
     */
    public void deletePadNursePlan(String id){
        // Success yields a ReturnIdRes, not a PlanDetailRes, and this method does not fetch the
        // plan detail again afterwards.
        NurseApp.httpManager().commonRequest(mIModel.deletePadNursePlan(id),
                new HttpObserverMy<ReturnIdRes>() {
                    @Override
                    public void onNext(String status, ReturnIdRes data) {
                        if(mIView != null)
                            mIView.deletePadNursePlanSuccess(data);
                    }

                    @Override
                    public void onError(int code, String status, String msg) {
                        if(mIView != null)
                            mIView.deletePadNursePlanFail(code, status, msg);
                    }
                }, RxLifecycleUtil.bindUntilDestroy(mIView));
    }

    /**
     * 获取该护理人员备选护工
     * @param id 护理ID
     */
    public void getPadNurseWorkers(String id, final String workerId){
        // Both the nursing id and workerId are passed to the model exactly as given, and the
        // candidate workers come back as a NurseWorkersRes.
        NurseApp.httpManager().commonRequest(mIModel.getPadNurseWorkers(id, workerId),
                new HttpObserverMy<NurseWorkersRes>() {
                    @Override
                    public void onNext(String status, NurseWorkersRes data) {
                        if(mIView != null)
                            mIView.getPadNurseWorkersSuccess(data);
                    }

                    @Override
                    public void onError(int code, String status, String msg) {
                        if(mIView != null)
                            mIView.getPadNurseWorkersFail(code, status, msg);
                    }
                }, RxLifecycleUtil.bindUntilDestroy(mIView));
    }

    /**
     * 替换护工
     * @param id 护理Id
     * @param workerId 原护工Id
     * @param handWorkerId 新护工Id
     */
    public void replacePadNurseWorker(String id, String workerId, String handWorkerId){
        // The model receives the three ids in this order: nursing id, then the old worker id, then
        // the new worker id. Swapping the last two would send the replacement the wrong way round.
        NurseApp.httpManager().commonRequest(mIModel.replacePadNurseWorker(id, workerId, handWorkerId),
                new HttpObserverMy<ReturnIdRes>() {
                    @Override
                    public void onNext(String status, ReturnIdRes data) {
                        if(mIView != null)
                            mIView.replacePadNurseWorkerSuccess(data);
                    }

                    @Override
                    public void onError(int code, String status, String msg) {
                        if(mIView != null)
                            mIView.replacePadNurseWorkerFail(code, status, msg);
                    }
                }, RxLifecycleUtil.bindUntilDestroy(mIView));
    }
}
