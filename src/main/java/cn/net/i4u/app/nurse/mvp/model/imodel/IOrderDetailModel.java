package cn.net.i4u.app.nurse.mvp.model.imodel;

import cn.net.i4u.app.nurse.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

public interface IOrderDetailModel extends IBaseModel{
    Observable getPadNurseOrderDetail(String orderId);

    /**
     * endPadNurseSevice takes serviceAmount and description before orderId, unlike the other order
     * calls here.
     */
    Observable endPadNurseSevice(String serviceAmount, String description, String orderId);

    Observable stopPadNurseService(String orderId);

    Observable restartPadNurseOrder(String orderId, String startTime, String endTime, String remark);

    Observable cancelPadNurseOrder(String orderId);
}
