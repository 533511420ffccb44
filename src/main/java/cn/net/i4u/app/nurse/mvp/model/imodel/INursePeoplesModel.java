package cn.net.i4u.app.nurse.mvp.model.imodel;

import cn.net.i4u.app.nurse.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

public interface INursePeoplesModel extends IBaseModel{
    /**
     * cnt (page size) and page are Strings and come before the type and keyword filters.
     */
    Observable getPadNurseCaredPersons(String cnt, String page,String type,String keyword);
}
