/*
 * Binds the parts of the sick-area bed-in screen for the dependency graph. Only the view is held:
 * it is returned as given, a new SickAreaBedInModel backs the model type, and the presenter wraps
 * the resolved view and model. No Context is bound here. Every provider is ActivityScope, so each
 * value is made once per component of that scope.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.lib.di.scope.ActivityScope;
import cn.net.i4u.app.nurse.mvp.model.SickAreaBedInModel;
import cn.net.i4u.app.nurse.mvp.model.imodel.ISickAreaBedInModel;
import cn.net.i4u.app.nurse.mvp.presenter.SickAreaBedInPresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.ISickAreaBedInView;

import dagger.Provides;

@dagger.Module
public class SickAreaBedInActivityModule {
    private ISickAreaBedInView mIView;

    public SickAreaBedInActivityModule(ISickAreaBedInView iView) {
        this.mIView = iView;
    }

    @ActivityScope
    @Provides
    ISickAreaBedInView iSickAreaBedInView() {
        return mIView;
    }

    @ActivityScope
    @Provides
    ISickAreaBedInModel iSickAreaBedInModel() {
        return new SickAreaBedInModel();
    }

    @ActivityScope
    @Provides
    SickAreaBedInPresenter provideSickAreaBedInPresenter(ISickAreaBedInView iView, ISickAreaBedInModel iModel) {
        return new SickAreaBedInPresenter(iView, iModel);
    }
}
