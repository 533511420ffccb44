package cn.net.i4u.app.nurse.mvp.model.imodel;

import cn.net.i4u.app.nurse.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

public interface ISickAreaBedInModel extends IBaseModel {
    Observable getPadNurseAreas();

    Observable getPadNurseAreaSicks(String areaId);

    Observable searchPadNurseAreaSicks(String area, String s, String more);

    /**
     * Same signature as in IBedModel: sickId, changeArea, areaId, then bedId.
     */
    Observable changePadNurseSickArea(String sickId, String changeArea, String areaId, String bedId);
}
