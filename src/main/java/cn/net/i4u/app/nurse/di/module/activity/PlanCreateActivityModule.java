/*
 * Dagger module for the plan-create screen. Unlike the order-detail and package-info modules, it
 * takes only the view and binds no Context; it pairs that view with a new PlanCreateModel to build
 * the PlanCreatePresenter.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.lib.di.scope.ActivityScope;
import cn.net.i4u.app.nurse.mvp.model.PlanCreateModel;
import cn.net.i4u.app.nurse.mvp.model.imodel.IPlanCreateModel;
import cn.net.i4u.app.nurse.mvp.presenter.PlanCreatePresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.IPlanCreateView;

import dagger.Provides;

@dagger.Module
public class PlanCreateActivityModule {

    private IPlanCreateView mIView;

    public PlanCreateActivityModule(IPlanCreateView iView) {
        mIView = iView;
    }

    @ActivityScope
    @Provides
    IPlanCreateView iPlanCreateView() {
        return mIView;
    }

    @ActivityScope
    @Provides
    IPlanCreateModel iPlanCreateModel() {
        return new PlanCreateModel();
    }

    @ActivityScope
    @Provides
    PlanCreatePresenter providePlanCreatePresenter(IPlanCreateView iView, IPlanCreateModel iModel) {
        return new PlanCreatePresenter(iView, iModel);
    }
}
