/*
 * Binds the parts of the settle screen for the dependency graph. The view and Context passed to
 * the constructor are returned unchanged, the model type is backed by a new SettleModel, and the
 * presenter is built from whatever view and model the graph resolves. Every provider is marked
 * ActivityScope, so each value is created once and then reused within a component of that scope.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import android.content.Context;

import cn.net.i4u.app.nurse.lib.di.scope.ActivityScope;
import cn.net.i4u.app.nurse.mvp.model.SettleModel;
import cn.net.i4u.app.nurse.mvp.model.imodel.ISettleModel;
import cn.net.i4u.app.nurse.mvp.presenter.SettlePresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.ISettleView;

import dagger.Provides;

@dagger.Module
public class SettleActivityModule {
    private Context mContext;
    private ISettleView mIView;

    public SettleActivityModule(ISettleView iView, Context context) {
        this.mContext = context;
        this.mIView = iView;
    }

    @ActivityScope
    @Provides
    Context context() {
        return mContext;
    }

    @ActivityScope
    @Provides
    ISettleView iSettleView() {
        return mIView;
    }

    @ActivityScope
    @Provides
    ISettleModel iSettleModel() {
        return new SettleModel();
    }

    @ActivityScope
    @Provides
    SettlePresenter provideSettlePresenter(ISettleView iView, ISettleModel iModel) {
        return new SettlePresenter(iView, iModel);
    }
}
