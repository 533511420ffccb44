/*
 * Loads the check orders for a ward area and bed, and submits check-point scores, passing each
 * result or error to the check view. Both methods hand the model's request to NurseApp's HTTP
 * manager with an HttpObserverMy and a lifecycle binding from mIView. The callbacks reach the view
 * only while mIView is not null. Nothing is shared between the two calls, so their order is up to
 * the caller.
 */
package cn.net.i4u.app.nurse.mvp.presenter;

import cn.net.i4u.app.nurse.lib.NurseApp;
import cn.net.i4u.app.nurse.lib.util.RxLifecycleUtil;
import cn.net.i4u.app.nurse.mvp.model.entity.res.CheckParams;
import cn.net.i4u.app.nurse.mvp.model.entity.res.CheckRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.ReturnIdRes;
import cn.net.i4u.app.nurse.mvp.model.http.HttpObserverMy;
import cn.net.i4u.app.nurse.mvp.model.imodel.INusreCheckModel;
import cn.net.i4u.app.nurse.mvp.presenter.base.BasePresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.INusreCheckView;

public class NusreCheckPresenter extends BasePresenter<INusreCheckView, INusreCheckModel> {
    public NusreCheckPresenter(INusreCheckView iView, INusreCheckModel iModel) {
        super(iView, iModel);
    }

    public void getNurseWorkCheckOrders(String areaId,String bedId) {
        // Area and bed ids are passed to the model in that order. The view's success callback gets
        // the CheckRes without the ids, so overlapping responses cannot be matched to their
        // requests from the arguments alone.
        NurseApp.httpManager().commonRequest(mIModel.getNurseWorkCheckOrders(areaId,bedId),
                new HttpObserverMy<CheckRes>() {
                    @Override
                    public void onNext(String successMsg, CheckRes checkRes) {
                        if (mIView != null) {
                            mIView.getNurseWorkCheckOrdersSuccess(checkRes);
                        }
                    }

                    @Override
                    public void onError(int code, String errorMsg, String request) {
                        if (mIView != null) {
                            mIView.getNurseWorkCheckOrdersFail(code, errorMsg, request);
                        }
                    }
                },
                RxLifecycleUtil.bindUntilDestroy(mIView));
    }

    public void submitNurseCheckPointScore(CheckParams checkParams) {
        NurseApp.httpManager().commonRequest(mIModel.submitNurseCheckPointScore(checkParams),
                new HttpObserverMy<ReturnIdRes>() {
                    @Override
                    public void onNext(String successMsg, ReturnIdRes returnIdRes) {
                        if (mIView != null) {
                            mIView.submitNurseCheckPointScoreSuccess(returnIdRes);
                        }
                    }

                    @Override
                    public void onError(int code, String errorMsg, String request) {
                        if (mIView != null) {
                            mIView.submitNurseCheckPointScoreFail(code, errorMsg, request);
                        }
                    }
                },
                RxLifecycleUtil.bindUntilDestroy(mIView));
    }
}
