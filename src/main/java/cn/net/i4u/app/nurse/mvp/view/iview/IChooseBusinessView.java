/*
 * Callbacks for a business selection view: a ChooseBusinessRes on success or an error on failure.
 */
package cn.net.i4u.app.nurse.mvp.view.iview;

import cn.net.i4u.app.nurse.mvp.model.entity.res.ChooseBusinessRes;
import cn.net.i4u.app.nurse.mvp.view.iview.base.IBaseView;

@SuppressWarnings("unused")
public interface IChooseBusinessView extends IBaseView {
    /**
     * 获取系统选择界面成功
     *
     * @param result 实体类
     */
    void getBusinessSuccess(ChooseBusinessRes result);

    /**
     * Failure arguments here are named error and msg rather than status and detail, but their
     * positions match the other views.
     */
    void getBusinessFail(int errorCode, String error, String msg);
}
