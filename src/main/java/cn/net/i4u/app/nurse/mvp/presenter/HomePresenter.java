/*
 * Links the home view and model through BasePresenter without adding requests, so only the
 * inherited constructor wiring applies.
 */
package cn.net.i4u.app.nurse.mvp.presenter;

import cn.net.i4u.app.nurse.mvp.model.imodel.IHomeModel;
import cn.net.i4u.app.nurse.mvp.presenter.base.BasePresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.IHomeView;

public class HomePresenter extends BasePresenter<IHomeView, IHomeModel> {

    public HomePresenter(IHomeView iView, IHomeModel iModel) {
        super(iView, iModel);
    }
}
