/*
 * Callbacks for a view that swaps a nurse worker. A NurseWorkersRes arrives with a nurseId string,
 * and a replacement result arrives as a ReturnIdRes. Each has a matching failure method taking
 * code, status and detail.
 */
package cn.net.i4u.app.nurse.mvp.view.iview;

import cn.net.i4u.app.nurse.mvp.model.entity.res.NurseWorkersRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.ReturnIdRes;
import cn.net.i4u.app.nurse.mvp.view.iview.base.IBaseView;

public interface IChangeNurseWorkerView extends IBaseView{
    void getPadNurseWorkersSuccess(NurseWorkersRes result,String nurseId);

    void getPadNurseWorkersFail(int error_code, String status, String detail);


    void replacePadNurseWorkerSuccess(ReturnIdRes result);

    void replacePadNurseWorkerFail(int error_code, String status, String detail);
}
