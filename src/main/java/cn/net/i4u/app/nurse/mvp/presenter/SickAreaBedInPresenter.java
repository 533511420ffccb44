/*
 * Backs the ward and bed screen: it lists wards, lists or searches the patients in them, and moves
 * a patient to another ward or bed. Each method turns its arguments into a model request and sends
 * it through the shared HTTP manager, bound to the view. It then reports to a Success or Fail
 * method on the view. No state is kept, so ward and bed IDs must be passed back in by the caller.
 * Unlike the pay presenters, none of these callbacks log the response.
 */
package cn.net.i4u.app.nurse.mvp.presenter;

import cn.net.i4u.app.nurse.lib.NurseApp;
import cn.net.i4u.app.nurse.lib.util.RxLifecycleUtil;
import cn.net.i4u.app.nurse.mvp.model.entity.res.AreaSicksRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.WardRes;
import cn.net.i4u.app.nurse.mvp.model.http.HttpObserverMy;
import cn.net.i4u.app.nurse.mvp.model.imodel.ISickAreaBedInModel;
import cn.net.i4u.app.nurse.mvp.presenter.base.BasePresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.ISickAreaBedInView;

public class SickAreaBedInPresenter extends BasePresenter<ISickAreaBedInView,ISickAreaBedInModel>{

    public SickAreaBedInPresenter(ISickAreaBedInView iView, ISickAreaBedInModel iModel) {
        super(iView, iModel);
    }

    /**
     * 智能护士获取病区列表
     */
    public void getPadNurseAreas(){
        // Takes no arguments and returns a WardRes; the view decides which ward ID to pass on to
        // getPadNurseAreaSicks or changePadNurseSickArea.
        NurseApp.httpManager().commonRequest(mIModel.getPadNurseAreas(), new HttpObserverMy<WardRes>() {
            @Override
            public void onNext(String status, WardRes wardRes) {
                if (null!=mIView) {
                    mIView.getPadNurseAreasSuccess(wardRes);
                }
            }

            @Override
            public void onError(int errCode, String status, String errMessage) {
                if (null!=mIView) {
                    mIView.getPadNurseAreasFail(errCode, status, errMessage);
                }
            }
        }, RxLifecycleUtil.bindUntilDestroy(mIView));
    }


    /**
     * 智能护士面板获得病区病人
     */
    public void getPadNurseAreaSicks(String areaId){
        NurseApp.httpManager().commonRequest(mIModel.getPadNurseAreaSicks(areaId), new HttpObserverMy<AreaSicksRes>() {
            @Override
            public void onNext(String status, AreaSicksRes areaSicksRes) {
                if (null!=mIView) {
                    mIView.getPadNurseAreaSicksSuccess(areaSicksRes);
                }
            }

            @Override
            public void onError(int errCode, String status, String errMessage) {
                if (null!=mIView) {
                    mIView.getPadNurseAreaSicksFail(errCode, status, errMessage);
                }
            }
        }, RxLifecycleUtil.bindUntilDestroy(mIView));
    }

    /**
     * 智能护士面板搜索病区病人
     */
    public void searchPadNurseAreaSicks(String keywords, String page, String count){
        // page and count are strings passed through as given, so any paging arithmetic lives in
        // the view. The result has the same AreaSicksRes type as getPadNurseAreaSicks but arrives
        // on a separate callback.
        NurseApp.httpManager().commonRequest(mIModel.searchPadNurseAreaSicks(keywords, page, count), new HttpObserverMy<AreaSicksRes>() {
            @Override
            public void onNext(String status, AreaSicksRes areaSicksRes) {
                if (null!=mIView) {
                    mIView.searchPadNurseAreaSicksSuccess(areaSicksRes);
                }
            }

            @Override
            public void onError(int errCode, String status, String errMessage) {
                if (null!=mIView) {
                    mIView.searchPadNurseAreaSicksFail(errCode, status, errMessage);
                }
            }
        }, RxLifecycleUtil.bindUntilDestroy(mIView));
    }


    /**
     * 智能护士修改病区床位--走床
     * @param sickId 病人ID
     * @param areaId 指定的病区ID
     * @param bedId 病人所处的病区床位 ID
     */
    public void changePadNurseSickArea(String sickId, String type, String areaId, String bedId){
        // The response is typed Object and handed to the view untouched, so none of its fields are
        // parsed here; type is forwarded alongside the IDs without any check.
        NurseApp.httpManager().commonRequest(mIModel.changePadNurseSickArea(sickId, type, areaId, bedId), new HttpObserverMy<Object>() {
            @Override
            public void onNext(String status, Object object) {
                if (null!=mIView) {
                    mIView.changePadNurseSickAreaSuccess(object);
                }
            }

            @Override
            public void onError(int errCode, String status, String errMessage) {
                if (null!=mIView) {
                    mIView.changePadNurseSickAreaFail(errCode, status, errMessage);
                }
            }
        }, RxLifecycleUtil.bindUntilDestroy(mIView));
    }
}
