/*
 * Builds PlanDetailPresenter objects. It asks one provider for a view and another for a model,
 * then passes both to PlanDetailActivityModule.providePlanDetailPresenter. There are two ways in.
 * The instance path goes through create and then get, and it resolves the dependencies on every
 * call. The static proxy takes a module and values that are already resolved. On both paths, a
 * null result from the module raises a NullPointerException with the fixed message.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.mvp.model.imodel.IPlanDetailModel;
import cn.net.i4u.app.nurse.mvp.presenter.PlanDetailPresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.IPlanDetailView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlanDetailActivityModule_ProvidePlanDetailPresenterFactory
    implements Factory<PlanDetailPresenter> {
  private final PlanDetailActivityModule module;

  private final Provider<IPlanDetailView> iViewProvider;

  private final Provider<IPlanDetailModel> iModelProvider;

  public PlanDetailActivityModule_ProvidePlanDetailPresenterFactory(
      PlanDetailActivityModule module,
      Provider<IPlanDetailView> iViewProvider,
      Provider<IPlanDetailModel> iModelProvider) {
    this.module = module;
    this.iViewProvider = iViewProvider;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public PlanDetailPresenter get() {
    return Preconditions.checkNotNull(
        module.providePlanDetailPresenter(iViewProvider.get(), iModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PlanDetailActivityModule_ProvidePlanDetailPresenterFactory create(
      PlanDetailActivityModule module,
      Provider<IPlanDetailView> iViewProvider,
      Provider<IPlanDetailModel> iModelProvider) {
    return new PlanDetailActivityModule_ProvidePlanDetailPresenterFactory(
        module, iViewProvider, iModelProvider);
  }

  public static PlanDetailPresenter proxyProvidePlanDetailPresenter(
      PlanDetailActivityModule instance, IPlanDetailView iView, IPlanDetailModel iModel) {
    return Preconditions.checkNotNull(
        instance.providePlanDetailPresenter(iView, iModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
