/*
 * Supplies, each under ActivityScope, the IOrderCreateView passed to its constructor, a new
 * OrderCreateModel per call, and an OrderCreatePresenter built from a view and a model.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.lib.di.scope.ActivityScope;
import cn.net.i4u.app.nurse.mvp.model.OrderCreateModel;
import cn.net.i4u.app.nurse.mvp.model.imodel.IOrderCreateModel;
import cn.net.i4u.app.nurse.mvp.presenter.OrderCreatePresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.IOrderCreateView;

import dagger.Provides;

@dagger.Module
public class OrderCreateActivityModule {

    private IOrderCreateView      mIView;

    public OrderCreateActivityModule(IOrderCreateView iView) {
        this.mIView = iView;
    }

    @ActivityScope
    @Provides
    IOrderCreateView iOrderCreateView(){
        // Returns the view captured by the constructor, unchanged, on every call.
        return mIView;
    }

    @ActivityScope
    @Provides
    IOrderCreateModel iOrderCreateModel() {
        // No model is kept here, so every call returns a distinct OrderCreateModel.
        return new OrderCreateModel();
    }

    @ActivityScope
    @Provides
    OrderCreatePresenter provideOrderCreatePresenter(IOrderCreateView iView, IOrderCreateModel iModel) {
        return new OrderCreatePresenter(iView, iModel);
    }
}
