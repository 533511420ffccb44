/*
 * Supplies, each under ActivityScope, the INursePeopleCreateView given to its constructor, a new
 * NursePeopleCreateModel per call, and a NursePeopleCreatePresenter joining a view and a model.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.lib.di.scope.ActivityScope;
import cn.net.i4u.app.nurse.mvp.model.NursePeopleCreateModel;
import cn.net.i4u.app.nurse.mvp.model.imodel.INursePeopleCreateModel;
import cn.net.i4u.app.nurse.mvp.presenter.NursePeopleCreatePresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.INursePeopleCreateView;

import dagger.Provides;

@dagger.Module
public class NursePeopleCreateActivityModule {

    private INursePeopleCreateView mIView;

    public NursePeopleCreateActivityModule(INursePeopleCreateView iView) {
        this.mIView = iView;
    }

    @ActivityScope
    @Provides
    INursePeopleCreateView iNursePeopleCreateView(){
        return mIView;
    }

    @ActivityScope
    @Provides
    INursePeopleCreateModel iNursePeopleCreateModel() {
        // A fresh model is built on each call, and this method keeps no instance of its own.
        return new NursePeopleCreateModel();
    }

    @ActivityScope
    @Provides
    NursePeopleCreatePresenter provideNursePeopleCreatePresenter(INursePeopleCreateView iView, INursePeopleCreateModel iModel) {
        // The view and model arrive as parameters, so they come from the injector rather than
        // straight from mIView.
        return new NursePeopleCreatePresenter(iView, iModel);
    }
}
