package cn.net.i4u.app.nurse.mvp.view.iview;

import cn.net.i4u.app.nurse.mvp.model.entity.res.CaredPersonssRes;
import cn.net.i4u.app.nurse.mvp.view.iview.base.IBaseView;

public interface INursePeoplesView extends IBaseView {
    /**
     * The page number is passed back alongside the cared-person result.
     */
    void getCaredPersonSuccess(CaredPersonssRes caredPersonsRes,String pageNo);

    void getCaredPersonFail(int errorCode, String error, String msg);
}
