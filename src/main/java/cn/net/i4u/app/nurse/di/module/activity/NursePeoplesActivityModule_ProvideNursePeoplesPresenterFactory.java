/*
 * Connects NursePeoplesActivityModule's presenter provider to the injector. Create or the
 * constructor keeps the module and two providers, and each request then gathers a view and a model
 * and asks the module to build the presenter. The static proxy does the same from values the
 * caller already holds. A null presenter from the module is never passed on; it ends in
 * NullPointerException.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.mvp.model.imodel.INursePeoplesModel;
import cn.net.i4u.app.nurse.mvp.presenter.NursePeoplesPresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.INursePeoplesView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies NursePeoplesPresenter by way of the module's provideNursePeoplesPresenter, resolving the
 * view and model providers on every get(). No presenter is cached here.
 */
public final class NursePeoplesActivityModule_ProvideNursePeoplesPresenterFactory 
    implements Factory<NursePeoplesPresenter> {
  private final NursePeoplesActivityModule module;

  private final Provider<INursePeoplesView> iViewProvider;

  private final Provider<INursePeoplesModel> iModelProvider;

  public NursePeoplesActivityModule_ProvideNursePeoplesPresenterFactory(
      NursePeoplesActivityModule module,
      Provider<INursePeoplesView> iViewProvider,
      Provider<INursePeoplesModel> iModelProvider) {
    this.module = module;
    this.iViewProvider = iViewProvider;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public NursePeoplesPresenter get() {
    // Arguments are evaluated left to right, so the view provider runs before the model provider.
    // The module then constructs a new NursePeoplesPresenter from them.
    return Preconditions.checkNotNull(
        module.provideNursePeoplesPresenter(iViewProvider.get(), iModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NursePeoplesActivityModule_ProvideNursePeoplesPresenterFactory create(
      NursePeoplesActivityModule module,
      Provider<INursePeoplesView> iViewProvider,
      Provider<INursePeoplesModel> iModelProvider) {
    return new NursePeoplesActivityModule_ProvideNursePeoplesPresenterFactory(
        module, iViewProvider, iModelProvider);
  }

  /** Proxies {@link NursePeoplesActivityModule#provideNursePeoplesPresenter(INursePeoplesView, INursePeoplesModel)}. */
  public static NursePeoplesPresenter proxyProvideNursePeoplesPresenter(
      NursePeoplesActivityModule instance, INursePeoplesView iView, INursePeoplesModel iModel) {
    // Unlike get(), no provider is consulted here. The view and model passed in go to the module
    // unchecked, and only the result is tested for null.
    return Preconditions.checkNotNull(
        instance.provideNursePeoplesPresenter(iView, iModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
