/*
 * Dagger factory that builds a PlanCreatePresenter by taking the view and then the model from its
 * providers and passing them to providePlanCreatePresenter on the stored module. create() defers
 * all provider calls until get(). proxyProvidePlanCreatePresenter bypasses the providers for
 * callers that already hold both values.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.mvp.model.imodel.IPlanCreateModel;
import cn.net.i4u.app.nurse.mvp.presenter.PlanCreatePresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.IPlanCreateView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlanCreateActivityModule_ProvidePlanCreatePresenterFactory implements Factory<PlanCreatePresenter> {
  private final PlanCreateActivityModule module;

  /**
   * Queried before iModelProvider, following Java's left-to-right argument evaluation.
   */
  private final Provider<IPlanCreateView> iViewProvider;

  private final Provider<IPlanCreateModel> iModelProvider;

  public PlanCreateActivityModule_ProvidePlanCreatePresenterFactory(
      PlanCreateActivityModule module,
      Provider<IPlanCreateView> iViewProvider,
      Provider<IPlanCreateModel> iModelProvider) {
    this.module = module;
    this.iViewProvider = iViewProvider;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public PlanCreatePresenter get() {
    // Each get() asks both providers again and makes a new presenter, since this class stores no
    // result. A null from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providePlanCreatePresenter(iViewProvider.get(), iModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PlanCreateActivityModule_ProvidePlanCreatePresenterFactory create(
      PlanCreateActivityModule module,
      Provider<IPlanCreateView> iViewProvider,
      Provider<IPlanCreateModel> iModelProvider) {
    return new PlanCreateActivityModule_ProvidePlanCreatePresenterFactory(
        module, iViewProvider, iModelProvider);
  }

  public static PlanCreatePresenter proxyProvidePlanCreatePresenter(
      PlanCreateActivityModule instance, IPlanCreateView iView, IPlanCreateModel iModel) {
    return Preconditions.checkNotNull(
        instance.providePlanCreatePresenter(iView, iModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
