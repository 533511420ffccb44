package cn.net.i4u.app.nurse.mvp.model.imodel;

import cn.net.i4u.app.nurse.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

public interface IStateModel extends IBaseModel{
    /**
     * The fifth argument is an int while size is a String.
     */
    Observable getPadNurseOrders(String orderStatus, String keyword, String orderType,
                                 String serviceStartTime, int i,String size);
}
