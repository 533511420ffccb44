/*
 * Supplies, under ActivityScope, the view passed to its constructor, a NursePeoplesModel built
 * anew per call, and a NursePeoplesPresenter made from a view and a model.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.lib.di.scope.ActivityScope;
import cn.net.i4u.app.nurse.mvp.model.NursePeoplesModel;
import cn.net.i4u.app.nurse.mvp.model.imodel.INursePeoplesModel;
import cn.net.i4u.app.nurse.mvp.presenter.NursePeoplesPresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.INursePeoplesView;

import dagger.Provides;

@dagger.Module
public class NursePeoplesActivityModule {

    private INursePeoplesView mIView;

    public NursePeoplesActivityModule(INursePeoplesView iView) {
        this.mIView = iView;
    }

    @ActivityScope
    @Provides
    INursePeoplesView iNursePeoplesView(){
        return mIView;
    }

    @ActivityScope
    @Provides
    INursePeoplesModel iNursePeoplesModel() {
        return new NursePeoplesModel();
    }

    @ActivityScope
    @Provides
    NursePeoplesPresenter provideNursePeoplesPresenter(INursePeoplesView iView, INursePeoplesModel iModel) {
        // The view and model come in as parameters from the injector, not from mIView directly.
        return new NursePeoplesPresenter(iView, iModel);
    }
}
