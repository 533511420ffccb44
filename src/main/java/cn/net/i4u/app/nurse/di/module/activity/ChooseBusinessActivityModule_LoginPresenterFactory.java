/*
 * Dagger factory for ChooseBusinessPresenter, named after the module's loginPresenter method that
 * it calls. Each get() resolves a view and a model from its two providers and hands them to that
 * method; nothing is cached in this class. The static create method builds the factory, and the
 * proxy reaches loginPresenter with arguments the caller supplies.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.mvp.model.imodel.IChooseBusinessModel;
import cn.net.i4u.app.nurse.mvp.presenter.ChooseBusinessPresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.IChooseBusinessView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChooseBusinessActivityModule_LoginPresenterFactory implements Factory<ChooseBusinessPresenter> {
  private final ChooseBusinessActivityModule module;

  private final Provider<IChooseBusinessView> iChooseBusinessViewProvider;

  private final Provider<IChooseBusinessModel> iChooseBusinessModelProvider;

  public ChooseBusinessActivityModule_LoginPresenterFactory(
      ChooseBusinessActivityModule module,
      Provider<IChooseBusinessView> iChooseBusinessViewProvider,
      Provider<IChooseBusinessModel> iChooseBusinessModelProvider) {
    this.module = module;
    this.iChooseBusinessViewProvider = iChooseBusinessViewProvider;
    this.iChooseBusinessModelProvider = iChooseBusinessModelProvider;
  }

  @Override
  public ChooseBusinessPresenter get() {
    // The view provider is called before the model provider by left-to-right argument evaluation;
    // a null presenter throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.loginPresenter(iChooseBusinessViewProvider.get(), iChooseBusinessModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The providers are stored without being called; they run only in get().
   */
  public static ChooseBusinessActivityModule_LoginPresenterFactory create(
      ChooseBusinessActivityModule module,
      Provider<IChooseBusinessView> iChooseBusinessViewProvider,
      Provider<IChooseBusinessModel> iChooseBusinessModelProvider) {
    return new ChooseBusinessActivityModule_LoginPresenterFactory(module, iChooseBusinessViewProvider, iChooseBusinessModelProvider);
  }

  /**
   * Bypasses the providers and passes the caller's view and model straight to loginPresenter, with
   * the same null check.
   */
  public static ChooseBusinessPresenter proxyLoginPresenter(
      ChooseBusinessActivityModule instance, IChooseBusinessView iChooseBusinessView, IChooseBusinessModel iChooseBusinessModel) {
    return Preconditions.checkNotNull(
        instance.loginPresenter(iChooseBusinessView, iChooseBusinessModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
