/*
 * Loads the two option lists a filter screen needs, care packages of a given type and ward areas,
 * and hands each result or error to the view. Both methods follow one path: the model builds the
 * request, and NurseApp's shared HTTP manager runs it with an HttpObserverMy callback and a
 * lifecycle binding made from mIView. The callback's onNext and onError each forward to the
 * matching view method. The two requests share no state, so they may be issued in any order or
 * together.
 */
package cn.net.i4u.app.nurse.mvp.presenter;

import cn.net.i4u.app.nurse.lib.NurseApp;
import cn.net.i4u.app.nurse.lib.other.NurseLog;
import cn.net.i4u.app.nurse.lib.util.RxLifecycleUtil;
import cn.net.i4u.app.nurse.mvp.model.entity.res.EscortRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.WardRes;
import cn.net.i4u.app.nurse.mvp.model.http.HttpObserverMy;
import cn.net.i4u.app.nurse.mvp.model.imodel.IFilterModel;
import cn.net.i4u.app.nurse.mvp.presenter.base.BasePresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.IFilterView;

import com.google.gson.Gson;

public class FilterPresenter extends BasePresenter<IFilterView, IFilterModel> {

    /**
     * Log tag taken from the class name, so it follows a rename of the class.
     */
    private static final String TAG = FilterPresenter.class.getSimpleName();

    public FilterPresenter(IFilterView iView, IFilterModel iModel) {
        super(iView, iModel);
    }

    public void getPadNursePackages(final String type) {
        // The package type goes straight to the model, and the view learns only the response, not
        // which type was asked for, so overlapping calls with different types cannot be told apart
        // from the callback arguments.
        NurseApp.httpManager().commonRequest(mIModel.getPadNursePackages(type),
                new HttpObserverMy<EscortRes>() {
                    @Override
                    public void onNext(String successMsg, EscortRes escortRes) {
                        NurseLog.i(TAG, "getPadNursePackages-------success");
                        // Serializes the whole response with a fresh Gson instance only to build
                        // this log line.
                        NurseLog.i(TAG, "getPadNursePackages-------data:" + new Gson().toJson(escortRes));
                        if (mIView != null) {
                            mIView.getPadNursePackageSuccess(escortRes);
                        }
                    }

                    @Override
                    public void onError(int code, String errorMsg, String request) {
                        if (mIView != null) {
                            mIView.getPadNursePackageFail(code, errorMsg, request);
                        }
                    }
                },
                RxLifecycleUtil.bindUntilDestroy(mIView));
    }

    public void getPadNurseAreas() {
        NurseApp.httpManager().commonRequest(mIModel.getPadNurseAreas(),
                new HttpObserverMy<WardRes>() {
                    @Override
                    public void onNext(String successMsg, WardRes wardRes) {
                        NurseLog.i(TAG, "getPadNurseAreas-------success");
                        NurseLog.i(TAG, "getPadNurseAreas-------data:" + new Gson().toJson(wardRes));

                        if (mIView != null) {
                            mIView.getPadNurseAreaSuccess(wardRes);
                        }
                    }

                    @Override
                    public void onError(int code, String errorMsg, String request) {
                        if (mIView != null) {
                            mIView.getPadNurseAreaFail(code, errorMsg, request);
                        }
                    }
                },
                RxLifecycleUtil.bindUntilDestroy(mIView));
    }

}
