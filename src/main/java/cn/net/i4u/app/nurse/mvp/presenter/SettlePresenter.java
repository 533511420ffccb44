/*
 * Loads settlement data for the view: the bill items of an order by order ID, and a QR code result
 * for a finished evaluation. Both methods pass a model request to the shared HTTP manager and
 * forward either the parsed response or the error code, status and message to the view's matching
 * callback. Nothing is cached between calls.
 */
package cn.net.i4u.app.nurse.mvp.presenter;

import cn.net.i4u.app.nurse.lib.NurseApp;
import cn.net.i4u.app.nurse.lib.other.NurseLog;
import cn.net.i4u.app.nurse.lib.util.RxLifecycleUtil;
import cn.net.i4u.app.nurse.mvp.model.entity.res.QrcodeRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.SettleRes;
import cn.net.i4u.app.nurse.mvp.model.http.HttpObserverMy;
import cn.net.i4u.app.nurse.mvp.model.imodel.ISettleModel;
import cn.net.i4u.app.nurse.mvp.presenter.base.BasePresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.ISettleView;

import com.google.gson.Gson;

public class SettlePresenter extends BasePresenter<ISettleView, ISettleModel> {

    private final static String TAG = SettlePresenter.class.getSimpleName();

    public SettlePresenter(ISettleView iView, ISettleModel iModel) {
        super(iView, iModel);
    }

    /**
     * 占床结算单项目
     */
    public void getPadNurseOrderBill(String orderId){
        // The response is logged as JSON before the null check, so it is logged even when no view
        // is there to receive it.
        NurseApp.httpManager().commonRequest(mIModel.getPadNurseOrderBill(orderId), new HttpObserverMy<SettleRes>() {
            @Override
            public void onNext(String status, SettleRes settleRes) {
                NurseLog.i(TAG, "getPadNurseOrderBill-------" + "data:" + new Gson().toJson(settleRes));
                if (null!=mIView) {
                    mIView.getPadNurseOrderBillSuccess(settleRes);
                }
            }

            @Override
            public void onError(int errCode, String status, String errMessage) {
                if (null!=mIView) {
                    mIView.getPadNurseOrderBillFail(errCode, status, errMessage);
                }
            }
        }, RxLifecycleUtil.bindUntilDestroy(mIView));
    }

    /**
     * 评估完成后查看结算单
     * @param evaluateId 评估单ID
     */
    public void getPadNurseEvaluateQR(String evaluateId){
        // The result is typed QrcodeRes, not SettleRes, and reaches getPadNurseEvaluateQRSuccess,
        // so the view receives QR code data from this call.
        NurseApp.httpManager().commonRequest(mIModel.getPadNurseEvaluateQR(evaluateId), new HttpObserverMy<QrcodeRes>() {
            @Override
            public void onNext(String status, QrcodeRes res) {
                NurseLog.i(TAG, "getPadNurseEvaluateQR-------" + "data:" + new Gson().toJson(res));
                if (null!=mIView) {
                    mIView.getPadNurseEvaluateQRSuccess(res);
                }
            }

            @Override
            public void onError(int errCode, String status, String error_message) {
                if (null!=mIView) {
                    mIView.getPadNurseEvaluateQRFail(errCode, status, error_message);
                }
            }
        }, RxLifecycleUtil.bindUntilDestroy(mIView));
    }
}
