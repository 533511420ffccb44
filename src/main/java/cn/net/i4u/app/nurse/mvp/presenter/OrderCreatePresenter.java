/*
 * Connects the order-creation screen to its model. Each public method asks IOrderCreateModel for a
 * request, hands it to NurseApp.httpManager().commonRequest with an HttpObserverMy callback, and
 * sends the outcome back to IOrderCreateView. A success goes to the matching *Success view method
 * with the typed response. A failure goes to the matching *Fail method with the error code,
 * message and raw result string. The presenter keeps no state beyond the view and model fields
 * inherited from BasePresenter, so the methods can be called in any order, and results arrive only
 * through callbacks, never as return values.
 */
package cn.net.i4u.app.nurse.mvp.presenter;

import cn.net.i4u.app.nurse.lib.NurseApp;
import cn.net.i4u.app.nurse.lib.util.RxLifecycleUtil;
import cn.net.i4u.app.nurse.mvp.model.entity.res.NursePackageRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.NurseTagsRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.OrderCreateParams;
import cn.net.i4u.app.nurse.mvp.model.entity.res.OrderDetailRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.ProvinceCityRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.ReturnIdRes;
import cn.net.i4u.app.nurse.mvp.model.http.HttpObserverMy;
import cn.net.i4u.app.nurse.mvp.model.imodel.IOrderCreateModel;
import cn.net.i4u.app.nurse.mvp.presenter.base.BasePresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.IOrderCreateView;

public class OrderCreatePresenter extends BasePresenter<IOrderCreateView, IOrderCreateModel> {
    private static final String TAG = OrderCreatePresenter.class.getSimpleName();

    /**
     * Hands the view and model to BasePresenter, whose mIView and mIModel fields every request
     * method below reads.
     */
    public OrderCreatePresenter(IOrderCreateView iView, IOrderCreateModel iModel) {
        super(iView, iModel);
    }

    /**
     * Loads an existing order by its id, which is passed to the model unchanged; the parsed
     * OrderDetailRes goes to getPadNurseOrderDetailSuccess.
     */
    public void getPadNurseOrderDetail(String orderId) {
        // The third argument is built from the same view by RxLifecycleUtil.bindUntilDestroy, so
        // the request is bound to a lifecycle object derived from that view.
        NurseApp.httpManager().commonRequest(mIModel.getPadNurseOrderDetail(orderId), new HttpObserverMy<OrderDetailRes>() {
            @Override
            public void onNext(String message, OrderDetailRes res) {
                // The view is checked when the callback runs, not when the request starts, so a
                // result that arrives while mIView is null is dropped instead of causing a
                // NullPointerException.
                if (mIView != null) {
                    mIView.getPadNurseOrderDetailSuccess(res);
                }
            }

            @Override
            public void onError(int errorCode, String message, String result) {
                // Error details are forwarded untouched; no retry and no message mapping happen
                // here.
                if (mIView != null) {
                    mIView.getPadNurseOrderDetailFail(errorCode, message, result);
                }
            }
        }, RxLifecycleUtil.bindUntilDestroy(mIView));
    }

    /**
     * Takes no arguments and reports the package list as a NursePackageRes.
     */
    public void getNursePackage() {
        NurseApp.httpManager().commonRequest(mIModel.getNursePackage(), new HttpObserverMy<NursePackageRes>() {
            @Override
            public void onNext(String message, NursePackageRes res) {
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
     * Loads the regions under parentId and reports them through getProvinceCitySuccess or
     * getProvinceCityFail.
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
     * Makes the same model call as getProvinceCityList with the same parentId, and differs only in
     * the view callbacks. A city list for a chosen province therefore lands in getCitySuccess or
     * getCityFail, separate from the province handlers.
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

    /**
     * Takes no arguments; the available tags come back as a NurseTagsRes.
     */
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
     * Submits the whole OrderCreateParams object in one request. The ReturnIdRes answer goes to
     * submitPadNurseOrderSuccess, and a rejected submission reaches submitPadNurseOrderFail with
     * its error code and message.
     */
    public void submitPadNurseOrder(OrderCreateParams orderCreateParams) {
        NurseApp.httpManager().commonRequest(mIModel.submitPadNurseOrder(orderCreateParams), new HttpObserverMy<ReturnIdRes>() {
            @Override
            public void onNext(String message, ReturnIdRes res) {
                if (mIView != null) {
                    mIView.submitPadNurseOrderSuccess(res);
                }
            }

            @Override
            public void onError(int errorCode, String message, String result) {
                if (mIView != null) {
                    mIView.submitPadNurseOrderFail(errorCode, message, result);
                }
            }
        }, RxLifecycleUtil.bindUntilDestroy(mIView));
    }
}
