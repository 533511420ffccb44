/*
 * Drives the order-detail screen: it loads one order and sends the stop, cancel, restart and end
 * actions for it, each through IOrderDetailModel and NurseApp.httpManager().commonRequest. Every
 * method takes the order id first and reports to IOrderDetailView through a paired success or
 * failure callback. The load, stop and cancel methods also log the success and the whole response,
 * serialized with Gson, under this class's TAG before reaching the view; restart and end forward
 * without logging. The action responses are typed as Object, so no response entity class is tied
 * to them here.
 */
package cn.net.i4u.app.nurse.mvp.presenter;

import cn.net.i4u.app.nurse.lib.NurseApp;
import cn.net.i4u.app.nurse.lib.other.NurseLog;
import cn.net.i4u.app.nurse.lib.util.RxLifecycleUtil;
import cn.net.i4u.app.nurse.mvp.model.entity.res.OrderDetailRes;
import cn.net.i4u.app.nurse.mvp.model.http.HttpObserverMy;
import cn.net.i4u.app.nurse.mvp.model.imodel.IOrderDetailModel;
import cn.net.i4u.app.nurse.mvp.presenter.base.BasePresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.IOrderDetailView;

import com.google.gson.Gson;

public class OrderDetailPresenter extends BasePresenter<IOrderDetailView, IOrderDetailModel> {
    /**
     * Tag for the NurseLog entries, taken from the class's simple name.
     */
    private static final String TAG = OrderDetailPresenter.class.getSimpleName();

    public OrderDetailPresenter(IOrderDetailView iView, IOrderDetailModel iModel) {
        super(iView, iModel);
    }

    public void getPadNurseOrderDetail(String orderId) {
        NurseApp.httpManager().commonRequest(mIModel.getPadNurseOrderDetail(orderId), new HttpObserverMy<OrderDetailRes>() {
            @Override
            public void onNext(String message, OrderDetailRes res) {
                // Logging runs before the view null check, so the response is serialized and
                // logged even when no view is attached to receive it.
                NurseLog.i(TAG, "getPadNurseOrderDetail-------success");
                // Each success builds a new Gson instance only to turn the response into JSON text
                // for this log line.
                NurseLog.i(TAG, "getPadNurseOrderDetail-------data:" + new Gson().toJson(res));
                if (mIView != null) {
                    mIView.getPadNurseOrderDetailSuccess(res);
                }
            }

            @Override
            public void onError(int errorCode, String message, String result) {
                if (mIView != null) {
                    mIView.getPadNurseOrderDetailFail(errorCode, message, result);
                }
            }
        }, RxLifecycleUtil.bindUntilDestroy(mIView));
    }

    /**
     * Sends the stop request for the order; the untyped result goes to stopPadNurseServiceSuccess
     * after being logged.
     */
    public void stopPadNurseService(String orderId) {
        NurseApp.httpManager().commonRequest(mIModel.stopPadNurseService(orderId), new HttpObserverMy<Object>() {
            @Override
            public void onNext(String message, Object res) {
                NurseLog.i(TAG, "stopPadNurseService-------success");
                NurseLog.i(TAG, "stopPadNurseService-------data:" + new Gson().toJson(res));
                if (mIView != null) {
                    mIView.stopPadNurseServiceSuccess(res);
                }
            }

            @Override
            public void onError(int errorCode, String message, String result) {
                if (mIView != null) {
                    mIView.stopPadNurseServiceFail(errorCode, message, result);
                }
            }
        }, RxLifecycleUtil.bindUntilDestroy(mIView));
    }

    /**
     * Sends the cancel request for the order and follows the same log-then-forward path as the
     * stop action.
     */
    public void cancelPadNurseOrder(String orderId) {
        NurseApp.httpManager().commonRequest(mIModel.cancelPadNurseOrder(orderId), new HttpObserverMy<Object>() {
            @Override
            public void onNext(String message, Object res) {
                NurseLog.i(TAG, "cancelPadNurseOrder-------success");
                NurseLog.i(TAG, "cancelPadNurseOrder-------data:" + new Gson().toJson(res));
                if (mIView != null) {
                    mIView.cancelPadNurseOrderSuccess(res);
                }
            }

            @Override
            public void onError(int errorCode, String message, String result) {
                if (mIView != null) {
                    mIView.cancelPadNurseOrderFail(errorCode, message, result);
                }
            }
        }, RxLifecycleUtil.bindUntilDestroy(mIView));
    }

    /**
     * Passes orderId, type, planId and startTime to the model positionally. All four are Strings,
     * so a swapped argument would still compile, and the model's parameter order must be kept in
     * step with this call.
     */
    public void restartPadNurseOrder(String orderId,String type ,String planId,String startTime) {
        NurseApp.httpManager().commonRequest(mIModel.restartPadNurseOrder(orderId,type ,planId,startTime), new HttpObserverMy<Object>() {
            @Override
            public void onNext(String message, Object res) {
                if (mIView != null) {
                    mIView.restartPadNurseOrderSuccess(res);
                }
            }

            @Override
            public void onError(int errorCode, String message, String result) {
                if (mIView != null) {
                    mIView.restartPadNurseOrderFail(errorCode, message, result);
                }
            }
        }, RxLifecycleUtil.bindUntilDestroy(mIView));
    }

    /**
     * The view callbacks here are named endPadNurseOrderSuccess and endPadNurseOrderFail rather
     * than after this method, so searching for the method name will not find the view side; time
     * and remark are passed through unchanged.
     */
    public void endPadNurseSevice(String orderId,String time, String remark) {
        NurseApp.httpManager().commonRequest(mIModel.endPadNurseSevice(orderId,time, remark), new HttpObserverMy<Object>() {
            @Override
            public void onNext(String message, Object res) {
                if (mIView != null) {
                    mIView.endPadNurseOrderSuccess(res);
                }
            }

            @Override
            public void onError(int errorCode, String message, String result) {
                if (mIView != null) {
                    mIView.endPadNurseOrderFail(errorCode, message, result);
                }
            }
        }, RxLifecycleUtil.bindUntilDestroy(mIView));
    }
}
