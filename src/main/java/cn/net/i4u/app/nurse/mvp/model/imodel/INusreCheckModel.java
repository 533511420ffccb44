package cn.net.i4u.app.nurse.mvp.model.imodel;

import cn.net.i4u.app.nurse.mvp.model.entity.res.CheckParams;
import cn.net.i4u.app.nurse.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

public interface INusreCheckModel extends IBaseModel{
    /**
     * Orders are selected by areaId and bedId, and scores are submitted as one CheckParams object.
     */
    Observable getNurseWorkCheckOrders(String areaId, String bedId);

    Observable submitNurseCheckPointScore(CheckParams params);

}
