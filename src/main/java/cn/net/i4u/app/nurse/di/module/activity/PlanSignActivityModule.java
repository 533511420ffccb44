/*
 * Dagger module for the plan sign screen. It hands out the view passed to its constructor and
 * creates a PlanSignModel. It then joins the bound view and model into a PlanSignPresenter. Every
 * binding is marked @ActivityScope.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.lib.di.scope.ActivityScope;
import cn.net.i4u.app.nurse.mvp.model.PlanSignModel;
import cn.net.i4u.app.nurse.mvp.model.imodel.IPlanSignModel;
import cn.net.i4u.app.nurse.mvp.presenter.PlanSignPresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.IPlanSignView;

import dagger.Provides;

@dagger.Module
public class PlanSignActivityModule {
    private IPlanSignView mIView;

    public PlanSignActivityModule(IPlanSignView iView) {
        mIView = iView;
    }

    @ActivityScope
    @Provides
    IPlanSignView iPlanSignView() {
        return mIView;
    }


    @ActivityScope
    @Provides
    IPlanSignModel iPlanSignModel() {
        // Returns a new PlanSignModel on each call; the module itself keeps no model instance.
        return new PlanSignModel();
    }

    @ActivityScope
    @Provides
    PlanSignPresenter providePlanSignPresenter(IPlanSignView iView, IPlanSignModel iModel) {
        return new PlanSignPresenter(iView, iModel);
    }
}
