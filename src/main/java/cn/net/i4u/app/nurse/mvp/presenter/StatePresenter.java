/*
 * Loads a page of the nurse's orders filtered by status, keyword, package and area, and hands the
 * result to the view.
 */
package cn.net.i4u.app.nurse.mvp.presenter;

import cn.net.i4u.app.nurse.lib.NurseApp;
import cn.net.i4u.app.nurse.lib.util.RxLifecycleUtil;
import cn.net.i4u.app.nurse.mvp.model.entity.res.StateRes;
import cn.net.i4u.app.nurse.mvp.model.http.HttpObserverMy;
import cn.net.i4u.app.nurse.mvp.model.imodel.IStateModel;
import cn.net.i4u.app.nurse.mvp.presenter.base.BasePresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.IStateView;

public class StatePresenter extends BasePresenter<IStateView,IStateModel>{

    private final static String TAG = StatePresenter.class.getSimpleName();

    public StatePresenter(IStateView iView, IStateModel iModel) {
        super(iView, iModel);
    }

    /**
     * 获得护士的全部待办项--根据订单的各种状态
     * @param status 订单状态
     * @param keyword 关键字
     * @param pkgId 套餐ID
     * @param areaId 区域ID
     * @param page 页码
     * @param count 每页的行数
     */
    public void getPadNurseOrders(String status, String keyword, String pkgId, String areaId, int page, String count,final int type){
        // The callbacks' own status parameter shadows the status filter argument, so inside onNext
        // and onError status means the response status, not the filter. type is not sent to the
        // server; it is echoed back to both callbacks so the view can match a response to the call
        // that made it. page is an int while count is a string, and both go to the model as given.
        NurseApp.httpManager().commonRequest(mIModel.getPadNurseOrders(status, keyword, pkgId, areaId, page, count), new HttpObserverMy<StateRes>() {
            @Override
            public void onNext(String status, StateRes stateRes) {
                if (null!=mIView) {
                    mIView.getPadNurseOrdersSuccess(stateRes, type);
                }
            }

            @Override
            public void onError(int errCode, String status, String errMessage) {
                if (null!=mIView) {
                    mIView.getPadNurseOrdersFail(errCode, status, errMessage, type);
                }
            }
        }, RxLifecycleUtil.bindUntilDestroy(mIView));
    }
}
