/*
 * Builds PlanSignPresenter objects. It takes a view from one provider and a model from another and
 * passes both to PlanSignActivityModule.providePlanSignPresenter. The create and get path resolves
 * the dependencies on every call. The static proxy accepts a module and values that are already
 * resolved. On both paths, a null presenter from the module raises a NullPointerException with the
 * fixed message.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.mvp.model.imodel.IPlanSignModel;
import cn.net.i4u.app.nurse.mvp.presenter.PlanSignPresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.IPlanSignView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlanSignActivityModule_ProvidePlanSignPresenterFactory
    implements Factory<PlanSignPresenter> {
  private final PlanSignActivityModule module;

  private final Provider<IPlanSignView> iViewProvider;

  private final Provider<IPlanSignModel> iModelProvider;

  public PlanSignActivityModule_ProvidePlanSignPresenterFactory(
      PlanSignActivityModule module,
      Provider<IPlanSignView> iViewProvider,
      Provider<IPlanSignModel> iModelProvider) {
    this.module = module;
    this.iViewProvider = iViewProvider;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public PlanSignPresenter get() {
    return Preconditions.checkNotNull(
        module.providePlanSignPresenter(iViewProvider.get(), iModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PlanSignActivityModule_ProvidePlanSignPresenterFactory create(
      PlanSignActivityModule module,
      Provider<IPlanSignView> iViewProvider,
      Provider<IPlanSignModel> iModelProvider) {
    return new PlanSignActivityModule_ProvidePlanSignPresenterFactory(
        module, iViewProvider, iModelProvider);
  }

  public static PlanSignPresenter proxyProvidePlanSignPresenter(
      PlanSignActivityModule instance, IPlanSignView iView, IPlanSignModel iModel) {
    return Preconditions.checkNotNull(
        instance.providePlanSignPresenter(iView, iModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
