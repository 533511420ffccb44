/*
 * Declares the bed and area model calls, each returning an untyped RxJava Observable, with all
 * ids, times and flags passed as Strings.
 */
package cn.net.i4u.app.nurse.mvp.model.imodel;

import cn.net.i4u.app.nurse.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

public interface IBedModel extends IBaseModel{
    Observable getPadNurseAreas();

    /**
     * Beds are listed per area, narrowed by a type String.
     */
    Observable getPadNurseBeds(String areaId, String type);

    Observable getPadNurseBedsSickInfo(String areaId, String keyword, String pkgId, String time);

    /**
     * Both send sickId, then areaId and bedId; changePadNurseSickArea adds a type before areaId.
     */
    Observable changePadNurseSickArea(String sickId, String type, String areaId, String bedId);

    Observable changePadNurseSickBed(String sickId, String areaId, String bedId);

    /**
     * Admission takes seven Strings, areaId and bedId first, so arguments must be matched by
     * position.
     */
    Observable submitPadNurseSickIn(String areaId, String bedId, String code, String name, String gender, String age, String time);

    Observable submitPadNurseSickOut(String sickId, String type, String time, String remark);

    Observable editPadNurseSickInfo(String sickId, String code, String name, String gender, String age);
}
