/*
 * Provides LoginActivity with a LoginPresenter. The Builder needs a LoginActivityModule, and
 * initialize() derives three cached providers from it: the view, the model, and a presenter built
 * from both. inject() takes the presenter from its provider and sets it on the activity through
 * the base activity injector, and later injections get the same instance.
 */
package cn.net.i4u.app.nurse.di.component.activity;

import cn.net.i4u.app.nurse.di.module.activity.LoginActivityModule;
import cn.net.i4u.app.nurse.di.module.activity.LoginActivityModule_ILoginModelFactory;
import cn.net.i4u.app.nurse.di.module.activity.LoginActivityModule_ILoginViewFactory;
import cn.net.i4u.app.nurse.di.module.activity.LoginActivityModule_LoginPresenterFactory;
import cn.net.i4u.app.nurse.mvp.model.imodel.ILoginModel;
import cn.net.i4u.app.nurse.mvp.presenter.LoginPresenter;
import cn.net.i4u.app.nurse.mvp.view.activity.LoginActivity;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseActivity_MembersInjector;
import cn.net.i4u.app.nurse.mvp.view.iview.ILoginView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLoginActivityComponent implements LoginActivityComponent {
  private Provider<ILoginView> iLoginViewProvider;

  private Provider<ILoginModel> iLoginModelProvider;

  /**
   * Memoised by DoubleCheck, so the presenter is constructed once per component.
   */
  private Provider<LoginPresenter> loginPresenterProvider;

  private DaggerLoginActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.iLoginViewProvider = DoubleCheck.provider(LoginActivityModule_ILoginViewFactory.create(builder.loginActivityModule));
    this.iLoginModelProvider = DoubleCheck.provider(LoginActivityModule_ILoginModelFactory.create(builder.loginActivityModule));
    // Captures the view and model providers, which must already be assigned when this line runs.
    this.loginPresenterProvider = DoubleCheck.provider(LoginActivityModule_LoginPresenterFactory.create(builder.loginActivityModule, iLoginViewProvider, iLoginModelProvider));
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    // Presenter construction actually happens here, on the first get(), not when the component is
    // built.
    BaseActivity_MembersInjector.injectMPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private LoginActivityModule loginActivityModule;

    private Builder() {
    }

    public LoginActivityComponent build() {
      // Without the module no factory can be created, so build() fails with an
      // IllegalStateException.
      if (loginActivityModule == null) {
        throw new IllegalStateException(LoginActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginActivityComponent(this);
    }

    public Builder loginActivityModule(LoginActivityModule loginActivityModule) {
      // Null is refused immediately; the method returns the builder so calls can be chained into
      // build().
      this.loginActivityModule = Preconditions.checkNotNull(loginActivityModule);
      return this;
    }
  }
}
