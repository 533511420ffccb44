/*
 * Fetches one page of cared-for persons, filtered by type and keyword, and hands the page back to
 * the view together with the page number it was for. The request goes through NurseApp's HTTP
 * manager with an HttpObserverMy callback and a lifecycle binding made from mIView.
 */
package cn.net.i4u.app.nurse.mvp.presenter;

import cn.net.i4u.app.nurse.lib.NurseApp;
import cn.net.i4u.app.nurse.lib.util.RxLifecycleUtil;
import cn.net.i4u.app.nurse.mvp.model.entity.res.CaredPersonssRes;
import cn.net.i4u.app.nurse.mvp.model.http.HttpObserverMy;
import cn.net.i4u.app.nurse.mvp.model.imodel.INursePeoplesModel;
import cn.net.i4u.app.nurse.mvp.presenter.base.BasePresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.INursePeoplesView;

public class NursePeoplesPresenter extends BasePresenter<INursePeoplesView, INursePeoplesModel> {
    private static final String TAG = NursePeoplesPresenter.class.getSimpleName();

    public NursePeoplesPresenter(INursePeoplesView iView, INursePeoplesModel iModel) {
        super(iView, iModel);
    }

    /**
     * page is final so the anonymous callback can capture it and return it with the result, which
     * tells the view which page the data belongs to; cnt, type and keyword go only to the model.
     */
    public void getPadNurseCaredPersons(String cnt, final String page, String type, String keyword) {
        NurseApp.httpManager().commonRequest(mIModel.
                        getPadNurseCaredPersons(cnt, page, type, keyword),
                new HttpObserverMy<CaredPersonssRes>() {
                    @Override
                    public void onNext(String successMsg, CaredPersonssRes caredPersonssRes) {
                        if (mIView != null) {
                            mIView.getCaredPersonSuccess(caredPersonssRes, page);
                        }
                    }

                    @Override
                    public void onError(int code, String errorMsg, String request) {
                        if (mIView != null) {
                            mIView.getCaredPersonFail(code, errorMsg, request);
                        }
                    }
                },
                RxLifecycleUtil.bindUntilDestroy(mIView));
    }
}
