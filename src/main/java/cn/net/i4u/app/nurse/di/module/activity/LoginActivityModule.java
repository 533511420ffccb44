/*
 * Supplies the login screen's objects: the ILoginView and Context given to the constructor are
 * returned unchanged, each ILoginModel request builds a new LoginModel, and loginPresenter joins a
 * view and a model into a LoginPresenter. Because every method is marked ActivityScope, each
 * object is created once per scoped component and shared after that.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import android.content.Context;

import cn.net.i4u.app.nurse.lib.di.scope.ActivityScope;
import cn.net.i4u.app.nurse.mvp.model.LoginModel;
import cn.net.i4u.app.nurse.mvp.model.imodel.ILoginModel;
import cn.net.i4u.app.nurse.mvp.presenter.LoginPresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.ILoginView;

import dagger.Provides;

/**
 * 用户登录 包依赖模块
 */
@dagger.Module
public class LoginActivityModule {

    private Context mContext;
    private ILoginView mILoginView;

    public LoginActivityModule(ILoginView iLoginView, Context context) {
        this.mContext = context;
        this.mILoginView = iLoginView;
    }

    @ActivityScope
    @Provides
    Context context() {
        return this.mContext;
    }

    @ActivityScope
    @Provides
    ILoginView iLoginView() {
        return this.mILoginView;
    }

    @ActivityScope
    @Provides
    ILoginModel iLoginModel() {
        return new LoginModel();
    }

    @ActivityScope
    @Provides
    LoginPresenter loginPresenter(ILoginView iLoginView, ILoginModel iLoginModel) {
        return new LoginPresenter(iLoginView, iLoginModel);
    }

}
