/*
 * Binds the parts of the settle-pay screen for the dependency graph. The view and Context given to
 * the constructor are returned as they are, a new SettlePayModel backs the model type, and the
 * presenter wraps whichever view and model the graph resolves. Each provider carries
 * ActivityScope, so a component of that scope creates each value once and keeps it.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import android.content.Context;

import cn.net.i4u.app.nurse.lib.di.scope.ActivityScope;
import cn.net.i4u.app.nurse.mvp.model.SettlePayModel;
import cn.net.i4u.app.nurse.mvp.model.imodel.ISettlePayModel;
import cn.net.i4u.app.nurse.mvp.presenter.SettlePayPresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.ISettlePayView;

import dagger.Provides;

@dagger.Module
public class SettlePayActivityModule {
    private Context mContext;
    private ISettlePayView mIView;

    public SettlePayActivityModule(ISettlePayView iView, Context context) {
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
    ISettlePayView iSettlePayView() {
        return mIView;
    }

    @ActivityScope
    @Provides
    ISettlePayModel iSettlePayModel() {
        return new SettlePayModel();
    }

    @ActivityScope
    @Provides
    SettlePayPresenter provideSettlePayPresenter(ISettlePayView iView, ISettlePayModel iModel) {
        return new SettlePayPresenter(iView, iModel);
    }
}
