/*
 * Dagger factory that builds CarerWorkerInfoPresenter by taking a view and a model from its two
 * providers and passing them to the module's provideCarerWorkerInfoPresenter. Nothing is cached in
 * this class, so each get() calls both providers and the module method again. The static create
 * method is the usual way to build it, and the proxy method reaches the same module method with
 * arguments the caller supplies.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.mvp.model.imodel.ICarerWorkerInfoModel;
import cn.net.i4u.app.nurse.mvp.presenter.CarerWorkerInfoPresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.ICarerWorkerInfoView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CarerWorkerInfoActivityModule_ProvideCarerWorkerInfoPresenterFactory implements Factory<CarerWorkerInfoPresenter> {
  private final CarerWorkerInfoActivityModule module;

  private final Provider<ICarerWorkerInfoView> iViewProvider;

  private final Provider<ICarerWorkerInfoModel> iModelProvider;

  public CarerWorkerInfoActivityModule_ProvideCarerWorkerInfoPresenterFactory(
      CarerWorkerInfoActivityModule module,
      Provider<ICarerWorkerInfoView> iViewProvider,
      Provider<ICarerWorkerInfoModel> iModelProvider) {
    this.module = module;
    this.iViewProvider = iViewProvider;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public CarerWorkerInfoPresenter get() {
    // Java evaluates arguments left to right, so the view provider runs before the model provider;
    // a null presenter throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideCarerWorkerInfoPresenter(iViewProvider.get(), iModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The providers are stored as given and are not called until get().
   */
  public static CarerWorkerInfoActivityModule_ProvideCarerWorkerInfoPresenterFactory create(
      CarerWorkerInfoActivityModule module,
      Provider<ICarerWorkerInfoView> iViewProvider,
      Provider<ICarerWorkerInfoModel> iModelProvider) {
    return new CarerWorkerInfoActivityModule_ProvideCarerWorkerInfoPresenterFactory(module, iViewProvider, iModelProvider);
  }

  /**
   * Skips the providers and uses the caller's view and model, keeping the same null check.
   */
  public static CarerWorkerInfoPresenter proxyProvideCarerWorkerInfoPresenter(
      CarerWorkerInfoActivityModule instance, ICarerWorkerInfoView iView, ICarerWorkerInfoModel iModel) {
    return Preconditions.checkNotNull(
        instance.provideCarerWorkerInfoPresenter(iView, iModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
