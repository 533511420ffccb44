/*
 * Callbacks for a carer dashboard view: a CarerBoardRes on success, or an error code, status and
 * detail on failure.
 */
package cn.net.i4u.app.nurse.mvp.view.iview;

import cn.net.i4u.app.nurse.mvp.model.entity.res.CarerBoardRes;
import cn.net.i4u.app.nurse.mvp.view.iview.base.IBaseView;

@SuppressWarnings("unused")
public interface ICarerBoardView extends IBaseView {

    void getPadNurseDashboardSuccess(CarerBoardRes result);

    void getPadNurseDashboardFail(int error_code, String status, String detail);
}
