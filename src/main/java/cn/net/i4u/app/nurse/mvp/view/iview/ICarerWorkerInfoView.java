/*
 * Callbacks for a carer worker info view. They reuse the dashboard method names but deliver a
 * CarerInfoRes on success.
 */
package cn.net.i4u.app.nurse.mvp.view.iview;

import cn.net.i4u.app.nurse.mvp.model.entity.res.CarerInfoRes;
import cn.net.i4u.app.nurse.mvp.view.iview.base.IBaseView;

public interface ICarerWorkerInfoView extends IBaseView {
    void getPadNurseDashboardSuccess(CarerInfoRes result);

    void getPadNurseDashboardFail(int error_code, String status, String detail);
}
