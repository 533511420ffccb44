/*
 * Presenter for the ward and bed screens: it reads the ward list, the beds of a ward and the beds
 * with their patients, and sends admission, discharge, bed change, ward transfer and patient edit
 * requests. Every method follows one path: the model builds the request Observable from the
 * arguments, NurseApp's HttpManager runs it bound to the view by RxLifecycleUtil.bindUntilDestroy,
 * and the observer passes either the typed result or the error code, status and message to a
 * matching pair of view callbacks. The presenter keeps no state of its own between calls.
 */
package cn.net.i4u.app.nurse.mvp.presenter;

import cn.net.i4u.app.nurse.lib.NurseApp;
import cn.net.i4u.app.nurse.lib.util.RxLifecycleUtil;
import cn.net.i4u.app.nurse.mvp.model.entity.res.BedSickItemRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.BedsRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.SickEditRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.SickInRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.WardRes;
import cn.net.i4u.app.nurse.mvp.model.http.HttpObserverMy;
import cn.net.i4u.app.nurse.mvp.model.imodel.IBedModel;
import cn.net.i4u.app.nurse.mvp.presenter.base.BasePresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.IBedView;

import java.util.List;

/**
 * Arguments go to the model in BedModel's order, which matches ApiService; IBedModel's parameter
 * names differ from it.
 */
public class BedPresenter extends BasePresenter<IBedView, IBedModel> {

    /**
     * The view and model go to BasePresenter, which supplies the mIView and mIModel used by every
     * method below.
     */
    public BedPresenter(IBedView iView, IBedModel iModel) {
        super(iView, iModel);
    }

    /**
     * 获取病区列表
     */
    public void getPadNurseAreas() {
        // Takes no arguments; the whole ward list is fetched and the view receives the WardRes as
        // parsed.
        NurseApp.httpManager().commonRequest(mIModel.getPadNurseAreas(), new HttpObserverMy<WardRes>() {
            @Override
            public void onNext(String status, WardRes wardRes) {
                if (null != mIView) {
                    mIView.getPadNurseAreasSuccess(wardRes);
                }
            }

            // The error triple from HttpObserverMy is forwarded unchanged, and every failure
            // callback in this class follows the same pattern.
            @Override
            public void onError(int errCode, String status, String errMessage) {
                if (null != mIView) {
                    mIView.getPadNurseAreasFail(errCode, status, errMessage);
                }
            }
        }, RxLifecycleUtil.bindUntilDestroy(mIView));
    }

    /**
     * 获取病区床位
     * @param areaId 病区ID
     * @param type 床位类型
     */
    public void getPadNurseBeds(String areaId, String type) {
        // areaId and type go to the model unchanged; nothing here rejects a null or empty value.
        NurseApp.httpManager().commonRequest(mIModel.getPadNurseBeds(areaId, type), new HttpObserverMy<BedsRes>() {
            @Override
            public void onNext(String status, BedsRes bedsRes) {
                if (null != mIView) {
                    mIView.getPadNurseBedsSuccess(bedsRes);
                }
            }

            @Override
            public void onError(int errCode, String status, String errMessage) {
                if (null != mIView) {
                    mIView.getPadNurseBedsFail(errCode, status, errMessage);
                }
            }
        }, RxLifecycleUtil.bindUntilDestroy(mIView));
    }

    /**
     * 获取病区床位及病人信息
     * @param areaId 病区ID
     * @param keyword 关键字
     * @param pkgId 套餐ID
     * @param time 时间筛选
     */
    public void getPadNurseBedsSickInfo(String areaId, String keyword, String pkgId, String time) {
        // Success delivers a bare List of BedSickItemRes, not a wrapper type; the four filters
        // pass to the model unchanged and in the same order.
        NurseApp.httpManager().commonRequest(mIModel.getPadNurseBedsSickInfo(areaId, keyword, pkgId, time), new HttpObserverMy<List<BedSickItemRes>>() {
            @Override
            public void onNext(String status, List<BedSickItemRes> beds) {
                if (null != mIView) {
                    mIView.getPadNurseBedsSickInfoSuccess(beds);
                }
            }

            @Override
            public void onError(int errCode, String status, String errMessage) {
                if (null != mIView) {
                    mIView.getPadNurseBedsSickInfoFail(errCode, status, errMessage);
                }
            }
        }, RxLifecycleUtil.bindUntilDestroy(mIView));
    }

    /**
     * 病人入住
     */
    public void submitPadNurseSickIn(String areaId, String bedId, String code, final String name, String gender,
                                     String age, String time) {
        // The seven admission fields pass through; only name is final, because the success
        // callback reads it after this method has returned.
        NurseApp.httpManager().commonRequest(mIModel.submitPadNurseSickIn(areaId, bedId, code, name, gender, age, time), new HttpObserverMy<SickInRes>() {
            @Override
            public void onNext(String status, SickInRes sickInRes) {
                // name is the one input echoed back, so the view can show who was admitted without
                // reading it from the response.
                if (null != mIView) {
                    // Admission collects no worker, phone or address.
                    mIView.submitPadNurseSickInSuccess(sickInRes, null, name, null, null);
                }
            }

            @Override
            public void onError(int errCode, String status, String errMessage) {
                if (null != mIView) {
                    mIView.submitPadNurseSickInFail(errCode, status, errMessage);
                }
            }
        }, RxLifecycleUtil.bindUntilDestroy(mIView));
    }

    /**
     * 病人出院，空出床位
     */
    public void submitPadNurseSickOut(String sickId, String type, String time, String remark) {
        // Discharge has no result type of its own; the Object is passed on unread, so success only
        // means that no error arrived.
        NurseApp.httpManager().commonRequest(mIModel.submitPadNurseSickOut(sickId, type, time, remark), new HttpObserverMy<Object>() {
            @Override
            public void onNext(String status, Object object) {
                if (null != mIView) {
                    mIView.submitPadNurseSickOutSuccess(object);
                }
            }

            @Override
            public void onError(int errCode, String status, String errMessage) {
                if (null != mIView) {
                    mIView.submitPadNurseSickOutFail(errCode, status, errMessage);
                }
            }
        }, RxLifecycleUtil.bindUntilDestroy(mIView));
    }

    /**
     * 更换床位
     */
    public void changePadNurseSickBed(final String sickId, String areaId, String bedId) {
        // sickId is final because onNext, in the anonymous observer, runs later and echoes it back
        // to the view.
        NurseApp.httpManager().commonRequest(mIModel.changePadNurseSickBed(sickId, areaId, bedId), new HttpObserverMy<Object>() {
            @Override
            public void onNext(String status, Object object) {
                if (null != mIView) {
                    // The second slot stays null and sickId identifies the patient, e.g.
                    // changePadNurseSickBed("p1", a, b) succeeds with (object, null, "p1").
                    mIView.changePadNurseSickBedSuccess(object, null, sickId);
                }
            }

            @Override
            public void onError(int errCode, String status, String errMessage) {
                if (null != mIView) {
                    mIView.changePadNurseSickBedFail(errCode, status, errMessage);
                }
            }
        }, RxLifecycleUtil.bindUntilDestroy(mIView));
    }

    /**
     * 转科
     */
    public void changePadNurseSickArea(final String sickId, String type, String areaId, String bedId) {
        // Same shape as the bed change, with type added before the target area and bed.
        NurseApp.httpManager().commonRequest(mIModel.changePadNurseSickArea(sickId, type, areaId, bedId), new HttpObserverMy<Object>() {
            @Override
            public void onNext(String status, Object object) {
                if (null != mIView) {
                    // Echoes sickId with a null second slot, as the bed change does.
                    mIView.changePadNurseSickAreaSuccess(object, null, sickId);
                }
            }

            @Override
            public void onError(int errCode, String status, String errMessage) {
                if (null != mIView) {
                    mIView.changePadNurseSickAreaFail(errCode, status, errMessage);
                }
            }
        }, RxLifecycleUtil.bindUntilDestroy(mIView));
    }

    /**
     * 修改病人信息
     */
    public void editPadNurseSickInfo(String sickId, String code, String name, String gender, String age) {
        // The edit fields pass through; SickEditRes has no fields, so success carries no data
        // beyond the fact that the call succeeded.
        NurseApp.httpManager().commonRequest(mIModel.editPadNurseSickInfo(sickId, code, name, gender, age), new HttpObserverMy<SickEditRes>() {
            @Override
            public void onNext(String status, SickEditRes sickEditRes) {
                if (null != mIView) {
                    mIView.editPadNurseSickInfoSuccess(sickEditRes);
                }
            }

            @Override
            public void onError(int errCode, String status, String errMessage) {
                if (null != mIView) {
                    mIView.editPadNurseSickInfoFail(errCode, status, errMessage);
                }
            }
        }, RxLifecycleUtil.bindUntilDestroy(mIView));
    }
}
