/*
 * Loads the service agreement for the nursing plan signing screen. Its one method asks the model
 * for the terms request and sends it through the shared HTTP manager. A successful response goes
 * to getPadNurseServiceTermsSuccess, and an error goes to getPadNurseServiceTermsFail with its
 * code, status and message; both are skipped when mIView is null.
 */
package cn.net.i4u.app.nurse.mvp.presenter;

import cn.net.i4u.app.nurse.lib.NurseApp;
import cn.net.i4u.app.nurse.lib.util.RxLifecycleUtil;
import cn.net.i4u.app.nurse.mvp.model.entity.res.ReturnIdRes;
import cn.net.i4u.app.nurse.mvp.model.http.HttpObserverMy;
import cn.net.i4u.app.nurse.mvp.model.imodel.IPlanSignModel;
import cn.net.i4u.app.nurse.mvp.presenter.base.BasePresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.IPlanSignView;

/**
 * Description: 护理-签署服务协议（护理计划签订）
 */
public class PlanSignPresenter extends  BasePresenter<IPlanSignView, IPlanSignModel> {
    public PlanSignPresenter(IPlanSignView iView, IPlanSignModel iModel) {
        super(iView, iModel);
    }

    /**
     * 获取服务协议
     */
    public void getPadNurseServiceTerms(){
        // No parameters are sent, and the response is typed as ReturnIdRes, the same type that the
        // plan detail delete and replace calls return.
        NurseApp.httpManager().commonRequest(mIModel.getPadNurseServiceTerms(),
                new HttpObserverMy<ReturnIdRes>() {
                    @Override
                    public void onNext(String status, ReturnIdRes data) {
                        if(mIView != null)
                            mIView.getPadNurseServiceTermsSuccess(data);
                    }

                    @Override
                    public void onError(int code, String status, String msg) {
                        if(mIView != null)
                            mIView.getPadNurseServiceTermsFail(code, status, msg);
                    }
                }, RxLifecycleUtil.bindUntilDestroy(mIView));
    }
}
