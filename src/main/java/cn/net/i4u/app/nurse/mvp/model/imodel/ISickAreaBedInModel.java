/*
 * Declares area and area-sick lookups plus an area change, each returning an untyped Observable.
 */
package cn.net.i4u.app.nurse.mvp.model.imodel;

import cn.net.i4u.app.nurse.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

public interface ISickAreaBedInModel extends IBaseModel {
    Observable getPadNurseAreas();

    Observable getPadNurseAreaSicks(String areaId);

    /**
     * Search takes keyword first, then page, then cnt, all as Strings.
     */
    Observable searchPadNurseAreaSicks(String keyword, String page, String cnt);

    /**
     * Same signature as in IBedModel: sickId, type, areaId, then bedId.
     */
    Observable changePadNurseSickArea(String sickId, String type, String areaId, String bedId);
}
