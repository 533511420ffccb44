/*
 * Pairs the main view with its model through BasePresenter and adds no requests of its own, so all
 * behaviour is inherited.
 */
package cn.net.i4u.app.nurse.mvp.presenter;

import cn.net.i4u.app.nurse.mvp.model.imodel.IMainModel;
import cn.net.i4u.app.nurse.mvp.presenter.base.BasePresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.IMainView;

public class MainPresenter extends BasePresenter<IMainView, IMainModel> {


    public MainPresenter(IMainView iView, IMainModel iModel) {
        super(iView, iModel);
    }
}
