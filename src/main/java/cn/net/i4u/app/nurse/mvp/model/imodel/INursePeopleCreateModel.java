package cn.net.i4u.app.nurse.mvp.model.imodel;

import cn.net.i4u.app.nurse.mvp.model.entity.res.CaredPersonRes;
import cn.net.i4u.app.nurse.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

public interface INursePeopleCreateModel extends IBaseModel{
    Observable addNurseCaredPersons(CaredPersonRes item);

    /**
     * Deletion is keyed by the cared person's id, while creation takes a whole CaredPersonRes.
     */
    Observable deleteNurseCaredPersons(String id);
}
