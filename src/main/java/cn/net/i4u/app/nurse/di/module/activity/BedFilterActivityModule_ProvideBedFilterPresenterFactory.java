/*
 * Dagger factory for BedFilterPresenter. On each get() it pulls a view and a model from the
 * providers given at construction and passes both to
 * BedFilterActivityModule.provideBedFilterPresenter. Whether those values are shared or fresh
 * depends on the providers, not on this class. Because the module calls new each time, an
 * unwrapped get() returns a new presenter on every call. A null result raises
 * NullPointerException.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.mvp.model.imodel.IBedFilterModel;
import cn.net.i4u.app.nurse.mvp.presenter.BedFilterPresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.IBedFilterView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked"})
public final class BedFilterActivityModule_ProvideBedFilterPresenterFactory
    implements Factory<BedFilterPresenter> {
  private final BedFilterActivityModule module;

  // Stored and not read until get(), so a provider can be set up before the value it supplies
  // exists.
  private final Provider<IBedFilterView> iViewProvider;

  private final Provider<IBedFilterModel> iModelProvider;

  public BedFilterActivityModule_ProvideBedFilterPresenterFactory(
      BedFilterActivityModule module,
      Provider<IBedFilterView> iViewProvider,
      Provider<IBedFilterModel> iModelProvider) {
    this.module = module;
    this.iViewProvider = iViewProvider;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public BedFilterPresenter get() {
    // The view provider is queried before the model provider. Any failure in either one shows up
    // at this call, not when the factory is created.
    return Preconditions.checkNotNull(
        module.provideBedFilterPresenter(iViewProvider.get(), iModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  // Static creation point that only stores the module and the two providers.
  public static BedFilterActivityModule_ProvideBedFilterPresenterFactory create(
      BedFilterActivityModule module,
      Provider<IBedFilterView> iViewProvider,
      Provider<IBedFilterModel> iModelProvider) {
    return new BedFilterActivityModule_ProvideBedFilterPresenterFactory(
        module, iViewProvider, iModelProvider);
  }

  /** Proxies {@link BedFilterActivityModule#provideBedFilterPresenter(IBedFilterView, IBedFilterModel)}. */
  public static BedFilterPresenter proxyProvideBedFilterPresenter(
      BedFilterActivityModule instance, IBedFilterView iView, IBedFilterModel iModel) {
    // Takes ready instances instead of providers, so the caller decides where the view and model
    // come from. The non-null rule is the same.
    return Preconditions.checkNotNull(
        instance.provideBedFilterPresenter(iView, iModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
