/*
 * Callbacks for a bed management view, covering ward areas, beds, patient check-in, patient info
 * per bed, patient edits, check-out, and moves between areas or beds. Each operation has a success
 * method carrying its result and a fail method carrying an int error code plus status and detail
 * strings.
 */
package cn.net.i4u.app.nurse.mvp.view.iview;

import cn.net.i4u.app.nurse.mvp.model.entity.res.BedSickItemRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.BedsRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.SickEditRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.SickInRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.WardRes;
import cn.net.i4u.app.nurse.mvp.view.iview.base.IBaseView;

import java.util.List;

@SuppressWarnings("unused")
public interface IBedView extends IBaseView {
    void getPadNurseAreasSuccess(WardRes result);

    void getPadNurseAreasFail(int error_code, String status, String detail);


    void getPadNurseBedsSuccess(BedsRes result);

    void getPadNurseBedsFail(int error_code, String status, String detail);


    /**
     * Check-in success delivers a SickInRes along with worker id, name, phone and address strings.
     */
    void submitPadNurseSickInSuccess(SickInRes returnIdRes, String workerId, String name, String phone,
                                     String address);

    void submitPadNurseSickInFail(int error_code, String status, String detail);


    /**
     * Per-bed patient info arrives as a plain list of BedSickItemRes rather than as a wrapper
     * response type.
     */
    void getPadNurseBedsSickInfoSuccess(List<BedSickItemRes> result);

    void getPadNurseBedsSickInfoFail(int error_code, String status, String detail);


    void editPadNurseSickInfoSuccess(SickEditRes result);

    void editPadNurseSickInfoFail(int error_code, String status, String detail);

    /**
     * Check-out success carries an untyped Object, which gives the view no typed fields to read.
     */
    void submitPadNurseSickOutSuccess(Object object);

    void submitPadNurseSickOutFail(int error_code, String status, String detail);


    /**
     * The area change callback carries the raw Object result, a SickInRes and the sick id string
     * together.
     */
    void changePadNurseSickAreaSuccess(Object object,SickInRes returnIdRes,String sickId);

    void changePadNurseSickAreaFail(int error_code, String status, String detail);




    /**
     * The bed change callback has the same three parameters as the area change, so both can feed
     * shared handling.
     */
    void changePadNurseSickBedSuccess(Object object,SickInRes returnIdRes,String sickId);

    void changePadNurseSickBedFail(int error_code, String status, String detail);

}
