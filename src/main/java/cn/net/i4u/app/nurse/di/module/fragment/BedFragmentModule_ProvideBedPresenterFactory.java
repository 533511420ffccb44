/*
 * Builds a BedPresenter from the view and model providers through
 * BedFragmentModule.provideBedPresenter. The factory keeps the module and both providers but no
 * presenter, so every get() resolves the view, then the model, and makes a new presenter. When the
 * model provider creates a fresh BedModel per call, each presenter gets its own.
 * proxyProvideBedPresenter makes the same null-checked call for a caller holding both values.
 */
package cn.net.i4u.app.nurse.di.module.fragment;

import cn.net.i4u.app.nurse.mvp.model.imodel.IBedModel;
import cn.net.i4u.app.nurse.mvp.presenter.BedPresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.IBedView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BedFragmentModule_ProvideBedPresenterFactory implements Factory<BedPresenter> {
  private final BedFragmentModule module;

  private final Provider<IBedView> iViewProvider;

  private final Provider<IBedModel> iModelProvider;

  public BedFragmentModule_ProvideBedPresenterFactory(
      BedFragmentModule module,
      Provider<IBedView> iViewProvider,
      Provider<IBedModel> iModelProvider) {
    this.module = module;
    this.iViewProvider = iViewProvider;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public BedPresenter get() {
    // If either provider throws, the module method is never reached.
    return Preconditions.checkNotNull(
        module.provideBedPresenter(iViewProvider.get(), iModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BedFragmentModule_ProvideBedPresenterFactory create(
      BedFragmentModule module,
      Provider<IBedView> iViewProvider,
      Provider<IBedModel> iModelProvider) {
    return new BedFragmentModule_ProvideBedPresenterFactory(module, iViewProvider, iModelProvider);
  }

  public static BedPresenter proxyProvideBedPresenter(
      BedFragmentModule instance, IBedView iView, IBedModel iModel) {
    return Preconditions.checkNotNull(
        instance.provideBedPresenter(iView, iModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
