/*
 * Dagger module for the plan-detail screen. It takes just the view, binds it unchanged, and joins
 * it with a new PlanDetailModel to build the PlanDetailPresenter; it binds no Context.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.lib.di.scope.ActivityScope;
import cn.net.i4u.app.nurse.mvp.model.PlanDetailModel;
import cn.net.i4u.app.nurse.mvp.model.imodel.IPlanDetailModel;
import cn.net.i4u.app.nurse.mvp.presenter.PlanDetailPresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.IPlanDetailView;

import dagger.Provides;

@dagger.Module
public class PlanDetailActivityModule {

    private IPlanDetailView mIView;

    public PlanDetailActivityModule(IPlanDetailView iView) {
        mIView = iView;
    }

    @ActivityScope
    @Provides
    IPlanDetailView iPlanDetailView() {
        return mIView;
    }

    @ActivityScope
    @Provides
    IPlanDetailModel iPlanDetailModel() {
        return new PlanDetailModel();
    }

    @ActivityScope
    @Provides
    PlanDetailPresenter providePlanDetailPresenter(IPlanDetailView iView, IPlanDetailModel iModel) {
        return new PlanDetailPresenter(iView, iModel);
    }
}
