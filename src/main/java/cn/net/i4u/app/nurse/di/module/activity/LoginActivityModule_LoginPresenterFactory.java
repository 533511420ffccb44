/*
 * Supplies a LoginPresenter by passing a view and a model, drawn from two Providers, to the
 * module's loginPresenter method. The providers are stored at construction and queried again on
 * every get(), so whether the same view or model is reused depends on how those providers cache.
 * The static proxy method takes ready values instead and rejects a null presenter the same way.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.mvp.model.imodel.ILoginModel;
import cn.net.i4u.app.nurse.mvp.presenter.LoginPresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.ILoginView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginActivityModule_LoginPresenterFactory
    implements Factory<LoginPresenter> {
  private final LoginActivityModule module;

  private final Provider<ILoginView> iLoginViewProvider;

  private final Provider<ILoginModel> iLoginModelProvider;

  public LoginActivityModule_LoginPresenterFactory(
      LoginActivityModule module,
      Provider<ILoginView> iLoginViewProvider,
      Provider<ILoginModel> iLoginModelProvider) {
    this.module = module;
    this.iLoginViewProvider = iLoginViewProvider;
    this.iLoginModelProvider = iLoginModelProvider;
  }

  @Override
  public LoginPresenter get() {
    // The view is fetched before the model because arguments evaluate left to right; a null
    // presenter throws a NullPointerException with this message rather than reaching the caller.
    return Preconditions.checkNotNull(
        module.loginPresenter(iLoginViewProvider.get(), iLoginModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginActivityModule_LoginPresenterFactory create(
      LoginActivityModule module,
      Provider<ILoginView> iLoginViewProvider,
      Provider<ILoginModel> iLoginModelProvider) {
    return new LoginActivityModule_LoginPresenterFactory(
        module, iLoginViewProvider, iLoginModelProvider);
  }

  public static LoginPresenter proxyLoginPresenter(
      LoginActivityModule instance, ILoginView iLoginView, ILoginModel iLoginModel) {
    return Preconditions.checkNotNull(
        instance.loginPresenter(iLoginView, iLoginModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
