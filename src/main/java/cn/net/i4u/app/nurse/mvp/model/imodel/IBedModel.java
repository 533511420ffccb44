package cn.net.i4u.app.nurse.mvp.model.imodel;

import cn.net.i4u.app.nurse.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

/**
 * Bed and patient operations. Every method returns a raw Observable, so the compiler does not
 * check the emitted type.
 */
public interface IBedModel extends IBaseModel{
    Observable getPadNurseAreas();

    Observable getPadNurseBeds(String areaId, String roomType);

    Observable getPadNurseBedsSickInfo(String areaId, String bedId, String sickId, String changeBed);

    /**
     * changePadNurseSickArea and changePadNurseSickBed take ids in different orders, so match
     * arguments by position, not by name.
     */
    Observable changePadNurseSickArea(String sickId, String changeArea, String areaId, String bedId);

    Observable changePadNurseSickBed(String sickId, String bedId, String areaId);

    Observable submitPadNurseSickIn(String bedId, String areaId, String sickId, String nurseSickName, String chineseSickName, String sickAge, String sickSex);

    Observable submitPadNurseSickOut(String bedId, String areaId, String sickId, String name);

    Observable editPadNurseSickInfo(String customerId, String customerName, String customerSex, String customerAge, String customerPhone);
}
