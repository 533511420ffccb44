/*
 * Callbacks for adding and deleting a cared person. Add success returns a CaredPersonRes, delete
 * success carries no data, and both failures give code, status and detail.
 */
package cn.net.i4u.app.nurse.mvp.view.iview;

import cn.net.i4u.app.nurse.mvp.model.entity.res.CaredPersonRes;
import cn.net.i4u.app.nurse.mvp.view.iview.base.IBaseView;

public interface INursePeopleCreateView extends IBaseView {
    void addCaredPersonSuccess(CaredPersonRes caredPersonRes);

    void addCaredPersonFail(int error_code, String status, String detail);

    void deleteCaredPersonSuccess();

    void deleteCaredPersonFail(int error_code, String status, String detail);
}
