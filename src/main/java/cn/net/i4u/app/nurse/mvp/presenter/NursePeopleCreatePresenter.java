/*
 * Adds and deletes cared-for persons on the server for the create screen and reports each outcome
 * to the view. Each method passes the model's request, an HttpObserverMy and a lifecycle binding
 * made from mIView to NurseApp's HTTP manager. The callbacks call the view only while mIView is
 * not null. Add and delete are independent calls with no shared state.
 */
package cn.net.i4u.app.nurse.mvp.presenter;

import cn.net.i4u.app.nurse.lib.NurseApp;
import cn.net.i4u.app.nurse.lib.util.RxLifecycleUtil;
import cn.net.i4u.app.nurse.mvp.model.entity.res.CaredPersonRes;
import cn.net.i4u.app.nurse.mvp.model.http.HttpObserverMy;
import cn.net.i4u.app.nurse.mvp.model.imodel.INursePeopleCreateModel;
import cn.net.i4u.app.nurse.mvp.presenter.base.BasePresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.INursePeopleCreateView;

public class NursePeopleCreatePresenter extends BasePresenter<INursePeopleCreateView, INursePeopleCreateModel> {
    public NursePeopleCreatePresenter(INursePeopleCreateView iView, INursePeopleCreateModel iModel) {
        super(iView, iModel);
    }

    public void addNurseCaredPersons(CaredPersonRes caredPersonRes) {
        NurseApp.httpManager().commonRequest(mIModel.addNurseCaredPersons(caredPersonRes),
                new HttpObserverMy<CaredPersonRes>() {
                    @Override
                    public void onNext(String successMsg, CaredPersonRes caredPersonRes) {
                        if (mIView != null) {
                            mIView.addCaredPersonSuccess(caredPersonRes);
                        }
                    }

                    @Override
                    public void onError(int code, String errorMsg, String request) {
                        if (mIView != null) {
                            mIView.addCaredPersonFail(code, errorMsg, request);
                        }
                    }
                },
                RxLifecycleUtil.bindUntilDestroy(mIView));
    }

    public void deleteNurseCaredPersons(String id) {
        NurseApp.httpManager().commonRequest(mIModel.deleteNurseCaredPersons(id),
                new HttpObserverMy<String>() {
                    @Override
                    public void onNext(String successMsg, String res) {
                        if (mIView != null) {
                            // The response string and success message are discarded, and the view
                            // is told only that the delete succeeded, so it must keep track of
                            // which id it asked to remove.
                            mIView.deleteCaredPersonSuccess();
                        }
                    }

                    @Override
                    public void onError(int code, String errorMsg, String request) {
                        if (mIView != null) {
                            mIView.deleteCaredPersonFail(code, errorMsg, request);
                        }
                    }
                },
                RxLifecycleUtil.bindUntilDestroy(mIView));
    }
}
