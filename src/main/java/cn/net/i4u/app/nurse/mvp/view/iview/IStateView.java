package cn.net.i4u.app.nurse.mvp.view.iview;

import cn.net.i4u.app.nurse.mvp.model.entity.res.StateRes;
import cn.net.i4u.app.nurse.mvp.view.iview.base.IBaseView;

public interface IStateView extends IBaseView {

    /**
     * The load type is passed back so the view can tell which request answered.
     */
    void getPadNurseOrdersSuccess(StateRes stateRes, int type);

    void getPadNurseOrdersFail(int code, String msg, String detail, int type);


}
