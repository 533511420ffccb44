/*
 * Presenter for changing the carer on a plan. It first loads the workers that can be chosen for an
 * order, then submits a replacement with a new worker and a successor. Both requests are built by
 * the model and run by NurseApp's HttpManager, bound by RxLifecycleUtil.bindUntilDestroy. Each one
 * reports to its own pair of success and failure callbacks on the view.
 */
package cn.net.i4u.app.nurse.mvp.presenter;

import cn.net.i4u.app.nurse.lib.NurseApp;
import cn.net.i4u.app.nurse.lib.util.RxLifecycleUtil;
import cn.net.i4u.app.nurse.mvp.model.entity.res.NurseWorkersRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.ReturnIdRes;
import cn.net.i4u.app.nurse.mvp.model.http.HttpObserverMy;
import cn.net.i4u.app.nurse.mvp.model.imodel.IChangeNurseWorkerModel;
import cn.net.i4u.app.nurse.mvp.presenter.base.BasePresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.IChangeNurseWorkerView;

public class ChangeNurseWorkerPresenter extends BasePresenter<IChangeNurseWorkerView, IChangeNurseWorkerModel> {

    public ChangeNurseWorkerPresenter(IChangeNurseWorkerView iView, IChangeNurseWorkerModel iModel) {
        super(iView, iModel);
    }

    /**
     * 获取可选护工
     * @param orderId 订单ID
     * @param selectId 已选护工ID
     * @param type 列表类型，原样交回界面
     */
    public void getPadNurseWorkers(String orderId, String selectId, final String type) {
        // selectId goes to the model but type does not; type is final and is only handed back with
        // the list, e.g. a call with type "a" gets ("a") back, so the view can tell which of its
        // requests answered.
        NurseApp.httpManager().commonRequest(mIModel.getPadNurseWorkers(orderId, selectId), new HttpObserverMy<NurseWorkersRes>() {
            @Override
            public void onNext(String status, NurseWorkersRes nurseWorkersRes) {
                if (null != mIView) {
                    mIView.getPadNurseWorkersSuccess(nurseWorkersRes, type);
                }
            }

            @Override
            public void onError(int errCode, String status, String errMessage) {
                if (null != mIView) {
                    mIView.getPadNurseWorkersFail(errCode, status, errMessage);
                }
            }
        }, RxLifecycleUtil.bindUntilDestroy(mIView));
    }

    /**
     * 更换护工
     * @param planId 方案ID
     * @param workerId 新护工ID
     * @param handWorkerId 继任护工ID
     */
    public void replacePadNurseWorker(String planId, String workerId, String handWorkerId) {
        // The server status reaches the view unchanged: "555" asks for a successor.
        NurseApp.httpManager().commonRequest(mIModel.replacePadNurseWorker(planId, workerId, handWorkerId), new HttpObserverMy<ReturnIdRes>() {
            @Override
            public void onNext(String status, ReturnIdRes returnIdRes) {
                if (null != mIView) {
                    // Success hands over only the ReturnIdRes; the status string given to onNext
                    // is not passed to the view.
                    mIView.replacePadNurseWorkerSuccess(returnIdRes);
                }
            }

            @Override
            public void onError(int errCode, String status, String errMessage) {
                if (null != mIView) {
                    // On failure the status string goes along with the code and message, so the
                    // view can branch on the server status.
                    mIView.replacePadNurseWorkerFail(errCode, status, errMessage);
                }
            }
        }, RxLifecycleUtil.bindUntilDestroy(mIView));
    }
}
