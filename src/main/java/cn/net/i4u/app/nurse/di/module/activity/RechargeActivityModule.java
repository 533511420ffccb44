/*
 * Dagger module for the recharge screen. It stores a view and an Android Context given at
 * construction and offers both as bindings. It also offers a new RechargeModel and a
 * RechargePresenter built from the bound view and model. Every binding is marked @ActivityScope.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import android.content.Context;

import cn.net.i4u.app.nurse.lib.di.scope.ActivityScope;
import cn.net.i4u.app.nurse.mvp.model.RechargeModel;
import cn.net.i4u.app.nurse.mvp.model.imodel.IRechargeModel;
import cn.net.i4u.app.nurse.mvp.presenter.RechargePresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.IRechargeView;

import dagger.Provides;

@dagger.Module
public class RechargeActivityModule {
    private IRechargeView mIView;
    private Context mContext;

    public RechargeActivityModule(IRechargeView iView, Context context) {
        mContext = context;
        mIView = iView;
    }

    @ActivityScope
    @Provides
    Context context() {
        return mContext;
    }

    @ActivityScope
    @Provides
    IRechargeView iRechargeView() {
        return mIView;
    }

    @ActivityScope
    @Provides
    IRechargeModel iRechargeModel() {
        return new RechargeModel();
    }

    @ActivityScope
    @Provides
    RechargePresenter provideRechargePresenter(IRechargeView iView, IRechargeModel iModel) {
        return new RechargePresenter(iView, iModel);
    }
}
