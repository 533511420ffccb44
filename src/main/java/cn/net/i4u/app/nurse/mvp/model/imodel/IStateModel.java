package cn.net.i4u.app.nurse.mvp.model.imodel;

import cn.net.i4u.app.nurse.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

public interface IStateModel extends IBaseModel{
    /**
     * page is an int while cnt (page size) is a String.
     */
    Observable getPadNurseOrders(String status, String name, String pkgId,
                                 String areaId, int page,String cnt);
}
