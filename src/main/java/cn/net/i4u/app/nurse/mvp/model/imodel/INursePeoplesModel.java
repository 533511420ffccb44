package cn.net.i4u.app.nurse.mvp.model.imodel;

import cn.net.i4u.app.nurse.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

public interface INursePeoplesModel extends IBaseModel{
    /**
     * page and pageSize are Strings and come before the two filter arguments.
     */
    Observable getPadNurseCaredPersons(String page, String pageSize,String customName,String areaId);
}
