/*
 * Callbacks for an order creation view, covering province and city lists, nurse tags, existing
 * order detail, nurse packages and order submission. Each request pairs a success method with its
 * own result type and a failure method taking an int code and two strings named error and msg.
 */
package cn.net.i4u.app.nurse.mvp.view.iview;

import cn.net.i4u.app.nurse.mvp.model.entity.res.NursePackageRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.NurseTagsRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.OrderDetailRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.ProvinceCityRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.ReturnIdRes;
import cn.net.i4u.app.nurse.mvp.view.iview.base.IBaseView;

public interface IOrderCreateView extends IBaseView {
    void getProvinceCitySuccess(ProvinceCityRes provinceCityRes);

    void getProvinceCityFail(int errorCode, String error, String msg);


    void getPadNurseTagsSuccess(NurseTagsRes nurseTagsRes);

    void getPadNurseTagsFail(int errorCode, String error, String msg);


    /**
     * Order detail arrives here as an OrderDetailRes, the same type IOrderDetailView receives.
     */
    void getPadNurseOrderDetailSuccess(OrderDetailRes orderDetailRes);

    void getPadNurseOrderDetailFail(int errorCode, String error, String msg);


    void submitPadNurseOrderSuccess(ReturnIdRes returnIdRes);

    void submitPadNurseOrderFail(int errorCode, String error, String msg);


    void getNursePackageSuccess(NursePackageRes nursePackageRes);

    void getNursePackageFail(int errorCode, String error, String msg);


    /**
     * City and province-city callbacks both deliver a ProvinceCityRes. Implementations tell them
     * apart by which method is called, not by the result type.
     */
    void getCitySuccess(ProvinceCityRes provinceCityRes);

    void getCityFail(int errorCode, String error, String msg);
}
