package cn.net.i4u.app.nurse.mvp.model.imodel;

import cn.net.i4u.app.nurse.mvp.model.entity.res.CheckParams;
import cn.net.i4u.app.nurse.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

public interface INusreCheckModel extends IBaseModel{
    /**
     * page and pageSize are Strings, and scores are submitted as one CheckParams object.
     */
    Observable getNurseWorkCheckOrders(String page, String pageSize);

    Observable submitNurseCheckPointScore(CheckParams params);

}
