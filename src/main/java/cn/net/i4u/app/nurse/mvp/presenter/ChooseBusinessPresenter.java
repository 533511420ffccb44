/*
 * Presenter that loads the institutions the current user may enter and hands them to the view. It
 * calls the model's getMyWorkbench, runs the request through NurseApp's HttpManager bound by
 * RxLifecycleUtil.bindUntilDestroy, and reports through the view's getBusiness callbacks.
 */
package cn.net.i4u.app.nurse.mvp.presenter;

import cn.net.i4u.app.nurse.lib.NurseApp;
import cn.net.i4u.app.nurse.lib.util.RxLifecycleUtil;
import cn.net.i4u.app.nurse.mvp.model.entity.res.ChooseBusinessRes;
import cn.net.i4u.app.nurse.mvp.model.http.HttpObserverMy;
import cn.net.i4u.app.nurse.mvp.model.imodel.IChooseBusinessModel;
import cn.net.i4u.app.nurse.mvp.presenter.base.BasePresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.IChooseBusinessView;

public class ChooseBusinessPresenter extends BasePresenter<IChooseBusinessView, IChooseBusinessModel> {

    public ChooseBusinessPresenter(IChooseBusinessView iView, IChooseBusinessModel iModel) {
        super(iView, iModel);
    }

    /**
     * 获取当前用户可进入的机构
     */
    public void getMyWorkbench() {
        // The request name and the view callback names differ; the ChooseBusinessRes from
        // getMyWorkbench is what arrives in getBusinessSuccess.
        NurseApp.httpManager().commonRequest(mIModel.getMyWorkbench(), new HttpObserverMy<ChooseBusinessRes>() {
            @Override
            public void onNext(String status, ChooseBusinessRes chooseBusinessRes) {
                if (null != mIView) {
                    mIView.getBusinessSuccess(chooseBusinessRes);
                }
            }

            @Override
            public void onError(int errCode, String status, String errMessage) {
                if (null != mIView) {
                    mIView.getBusinessFail(errCode, status, errMessage);
                }
            }
        }, RxLifecycleUtil.bindUntilDestroy(mIView));
    }
}
