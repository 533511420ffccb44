/*
 * Supplies the plan-creation screen with the data it needs and submits the finished plan. The
 * lookup methods fetch packages, province and city lists, tags, the workers for an order, and the
 * currently active persons. They also fetch nursing processes, either a default set for a package
 * and plan or a keyword search. submitPadNursePlan sends the PlanCreateParams the view has
 * assembled. Each request goes from IPlanCreateModel through NurseApp.httpManager().commonRequest,
 * and the HttpObserverMy callback forwards the typed response, or the error code, message and raw
 * result, to the matching IPlanCreateView method. No result is stored in the presenter, so the
 * view must keep whatever it later puts into PlanCreateParams.
 */
package cn.net.i4u.app.nurse.mvp.presenter;

import cn.net.i4u.app.nurse.lib.NurseApp;
import cn.net.i4u.app.nurse.lib.util.RxLifecycleUtil;
import cn.net.i4u.app.nurse.mvp.model.entity.res.ActiveWorkersRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.NursePackageRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.NurseProcessRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.NurseTagsRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.NurseWorkersRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.PlanCreateParams;
import cn.net.i4u.app.nurse.mvp.model.entity.res.ProvinceCityRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.ReturnIdRes;
import cn.net.i4u.app.nurse.mvp.model.http.HttpObserverMy;
import cn.net.i4u.app.nurse.mvp.model.imodel.IPlanCreateModel;
import cn.net.i4u.app.nurse.mvp.presenter.base.BasePresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.IPlanCreateView;

public class PlanCreatePresenter extends BasePresenter<IPlanCreateView, IPlanCreateModel> {
    private static final String TAG = PlanCreatePresenter.class.getSimpleName();

    /**
     * Hands the view and model to BasePresenter, whose mIView and mIModel fields every request
     * below reads.
     */
    public PlanCreatePresenter(IPlanCreateView iView, IPlanCreateModel iModel) {
        super(iView, iModel);
    }

    /**
     * Uses the same NursePackageRes entity and callback names as
     * OrderCreatePresenter.getNursePackage, so a change to that entity affects both screens.
     */
    public void getNursePackage() {
        NurseApp.httpManager().commonRequest(mIModel.getNursePackage(), new HttpObserverMy<NursePackageRes>() {
            @Override
            public void onNext(String message, NursePackageRes res) {
                // The view is checked when the callback runs, so a response that arrives while
                // mIView is null is discarded without an exception.
                if (mIView != null) {
                    mIView.getNursePackageSuccess(res);
                }
            }

            @Override
            public void onError(int errorCode, String message, String result) {
                if (mIView != null) {
                    mIView.getNursePackageFail(errorCode, message, result);
                }
            }
        }, RxLifecycleUtil.bindUntilDestroy(mIView));
    }

    /**
     * Loads the regions under parentId for the province picker and reports them through
     * getProvinceCitySuccess or getProvinceCityFail.
     */
    public void getProvinceCityList(String parentId) {
        NurseApp.httpManager().commonRequest(mIModel.getProvinceCityList(parentId), new HttpObserverMy<ProvinceCityRes>() {
            @Override
            public void onNext(String message, ProvinceCityRes res) {
                if (mIView != null) {
                    mIView.getProvinceCitySuccess(res);
                }
            }

            @Override
            public void onError(int errorCode, String message, String result) {
                if (mIView != null) {
                    mIView.getProvinceCityFail(errorCode, message, result);
                }
            }
        }, RxLifecycleUtil.bindUntilDestroy(mIView));
    }

    /**
     * Uses the same model call as getProvinceCityList, so only the view callback tells a city list
     * apart from a province list. Calling the wrong one of the pair sends the data to the other
     * picker's handler.
     */
    public void getCityList(String parentId) {
        NurseApp.httpManager().commonRequest(mIModel.getProvinceCityList(parentId), new HttpObserverMy<ProvinceCityRes>() {
            @Override
            public void onNext(String message, ProvinceCityRes res) {
                if (mIView != null) {
                    mIView.getCitySuccess(res);
                }
            }

            @Override
            public void onError(int errorCode, String message, String result) {
                if (mIView != null) {
                    mIView.getCityFail(errorCode, message, result);
                }
            }
        }, RxLifecycleUtil.bindUntilDestroy(mIView));
    }

    public void getPadNurseTags() {
        NurseApp.httpManager().commonRequest(mIModel.getPadNurseTags(), new HttpObserverMy<NurseTagsRes>() {
            @Override
            public void onNext(String message, NurseTagsRes res) {
                if (mIView != null) {
                    mIView.getPadNurseTagsSuccess(res);
                }
            }

            @Override
            public void onError(int errorCode, String message, String result) {
                if (mIView != null) {
                    mIView.getPadNurseTagsFail(errorCode, message, result);
                }
            }
        }, RxLifecycleUtil.bindUntilDestroy(mIView));
    }

    /**
     * Fetches the workers tied to one order by its id, returned as NurseWorkersRes.
     */
    public void getPadNurseWorkers(String orderId) {
        NurseApp.httpManager().commonRequest(mIModel.getPadNurseWorkers(orderId), new HttpObserverMy<NurseWorkersRes>() {
            @Override
            public void onNext(String message, NurseWorkersRes res) {
                if (mIView != null) {
                    mIView.getPadNurseWorkersSuccess(res);
                }
            }

            @Override
            public void onError(int errorCode, String message, String result) {
                if (mIView != null) {
                    mIView.getPadNurseWorkersFail(errorCode, message, result);
                }
            }
        }, RxLifecycleUtil.bindUntilDestroy(mIView));
    }

    /**
     * Takes no filter and returns ActiveWorkersRes, a different entity from the per-order
     * NurseWorkersRes.
     */
    public void getPadNurseActivePersons() {
        NurseApp.httpManager().commonRequest(mIModel.getPadNurseActivePersons(), new HttpObserverMy<ActiveWorkersRes>() {
            @Override
            public void onNext(String message, ActiveWorkersRes res) {
                if (mIView != null) {
                    mIView.getPadNurseActivePersonsSuccess(res);
                }
            }

            @Override
            public void onError(int errorCode, String message, String result) {
                if (mIView != null) {
                    mIView.getPadNurseActivePersonsFail(errorCode, message, result);
                }
            }
        }, RxLifecycleUtil.bindUntilDestroy(mIView));
    }

    /**
     * The four selection values are Strings passed positionally, so the order pkgId, planId,
     * timeSlot, tags must match the model's signature. Because tags is a single String, the caller
     * must pack any set of tags into one value before calling.
     */
    public void getPadNurseDefaultProcess(String pkgId, String planId, String timeSlot, String tags) {
        // The response type NurseProcessRes is shared with getPadNurseAllProcess, but the two
        // results go to separate view callbacks, so defaults and search results stay apart.
        NurseApp.httpManager().commonRequest(mIModel.getPadNurseDefaultProcess(pkgId, planId, timeSlot, tags), new HttpObserverMy<NurseProcessRes>() {
            @Override
            public void onNext(String message, NurseProcessRes res) {
                if (mIView != null) {
                    mIView.getPadNurseDefaultProcessSuccess(res);
                }
            }

            @Override
            public void onError(int errorCode, String message, String result) {
                if (mIView != null) {
                    mIView.getPadNurseDefaultProcessFail(errorCode, message, result);
                }
            }
        }, RxLifecycleUtil.bindUntilDestroy(mIView));
    }

    /**
     * Searches processes by keyword together with the tags string; both are passed through
     * unchanged, and what an empty or null keyword means is left to the model.
     */
    public void getPadNurseAllProcess(String keyword, String tags) {
        NurseApp.httpManager().commonRequest(mIModel.getPadNurseAllProcess(keyword, tags), new HttpObserverMy<NurseProcessRes>() {
            @Override
            public void onNext(String message, NurseProcessRes res) {
                if (mIView != null) {
                    mIView.getPadNurseAllProcessSuccess(res);
                }
            }

            @Override
            public void onError(int errorCode, String message, String result) {
                if (mIView != null) {
                    mIView.getPadNurseAllProcessFail(errorCode, message, result);
                }
            }
        }, RxLifecycleUtil.bindUntilDestroy(mIView));
    }

    /**
     * Sends the whole PlanCreateParams object built by the view. Success yields a ReturnIdRes for
     * submitPadNursePlanSuccess, and failure hands the error code, message and raw result to
     * submitPadNursePlanFail.
     */
    public void submitPadNursePlan(PlanCreateParams planCreateParams) {
        NurseApp.httpManager().commonRequest(mIModel.submitPadNursePlan(planCreateParams), new HttpObserverMy<ReturnIdRes>() {
            @Override
            public void onNext(String message, ReturnIdRes res) {
                if (mIView != null) {
                    mIView.submitPadNursePlanSuccess(res);
                }
            }

            @Override
            public void onError(int errorCode, String message, String result) {
                // No error is logged or retried here; if no view is attached, the failure is
                // silently dropped.
                if (mIView != null) {
                    mIView.submitPadNursePlanFail(errorCode, message, result);
                }
            }
        }, RxLifecycleUtil.bindUntilDestroy(mIView));
    }

}
