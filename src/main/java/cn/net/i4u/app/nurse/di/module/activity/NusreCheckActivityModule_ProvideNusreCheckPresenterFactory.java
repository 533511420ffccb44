/*
 * Builds a NusreCheckPresenter on demand. Create or the constructor stores the module with a view
 * provider and a model provider, and each get() resolves both and passes them to
 * NusreCheckActivityModule.provideNusreCheckPresenter. The static proxy calls the same module
 * method with a view and model the caller supplies. Either path turns a null presenter into
 * NullPointerException.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.mvp.model.imodel.INusreCheckModel;
import cn.net.i4u.app.nurse.mvp.presenter.NusreCheckPresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.INusreCheckView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NusreCheckActivityModule_ProvideNusreCheckPresenterFactory 
    implements Factory<NusreCheckPresenter> {
  private final NusreCheckActivityModule module;

  private final Provider<INusreCheckView> iViewProvider;

  /**
   * Consulted on every get(); whether it hands back a shared model depends on the provider given.
   */
  private final Provider<INusreCheckModel> iModelProvider;

  public NusreCheckActivityModule_ProvideNusreCheckPresenterFactory(
      NusreCheckActivityModule module,
      Provider<INusreCheckView> iViewProvider,
      Provider<INusreCheckModel> iModelProvider) {
    this.module = module;
    this.iViewProvider = iViewProvider;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public NusreCheckPresenter get() {
    // The view provider is queried before the model provider, and the module makes a new presenter
    // per call, so two get() calls give two presenters.
    return Preconditions.checkNotNull(
        module.provideNusreCheckPresenter(iViewProvider.get(), iModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NusreCheckActivityModule_ProvideNusreCheckPresenterFactory create(
      NusreCheckActivityModule module,
      Provider<INusreCheckView> iViewProvider,
      Provider<INusreCheckModel> iModelProvider) {
    return new NusreCheckActivityModule_ProvideNusreCheckPresenterFactory(
        module, iViewProvider, iModelProvider);
  }

  /** Proxies {@link NusreCheckActivityModule#provideNusreCheckPresenter(INusreCheckView, INusreCheckModel)}. */
  public static NusreCheckPresenter proxyProvideNusreCheckPresenter(
      NusreCheckActivityModule instance, INusreCheckView iView, INusreCheckModel iModel) {
    return Preconditions.checkNotNull(
        instance.provideNusreCheckPresenter(iView, iModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
