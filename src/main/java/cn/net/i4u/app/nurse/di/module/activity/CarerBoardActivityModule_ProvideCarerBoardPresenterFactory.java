/*
 * Dagger factory for CarerBoardPresenter. Each get() reads a view and a model from the providers
 * given at construction and passes them to CarerBoardActivityModule.provideCarerBoardPresenter.
 * Sharing or freshness of the view and model is decided by those providers. The module constructs
 * a new presenter on each call, so this class alone caches nothing. A null from the module becomes
 * a NullPointerException.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.mvp.model.imodel.ICarerBoardModel;
import cn.net.i4u.app.nurse.mvp.presenter.CarerBoardPresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.ICarerBoardView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked"})
public final class CarerBoardActivityModule_ProvideCarerBoardPresenterFactory
    implements Factory<CarerBoardPresenter> {
  private final CarerBoardActivityModule module;

  // Kept as providers, not values, so nothing is resolved until get() runs.
  private final Provider<ICarerBoardView> iViewProvider;

  private final Provider<ICarerBoardModel> iModelProvider;

  public CarerBoardActivityModule_ProvideCarerBoardPresenterFactory(
      CarerBoardActivityModule module,
      Provider<ICarerBoardView> iViewProvider,
      Provider<ICarerBoardModel> iModelProvider) {
    this.module = module;
    this.iViewProvider = iViewProvider;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public CarerBoardPresenter get() {
    // The view is fetched before the model. A failing provider surfaces at this call rather than
    // when the factory is created.
    return Preconditions.checkNotNull(
        module.provideCarerBoardPresenter(iViewProvider.get(), iModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  // Static creation point that only stores the module and both providers.
  public static CarerBoardActivityModule_ProvideCarerBoardPresenterFactory create(
      CarerBoardActivityModule module,
      Provider<ICarerBoardView> iViewProvider,
      Provider<ICarerBoardModel> iModelProvider) {
    return new CarerBoardActivityModule_ProvideCarerBoardPresenterFactory(
        module, iViewProvider, iModelProvider);
  }

  /** Proxies {@link CarerBoardActivityModule#provideCarerBoardPresenter(ICarerBoardView, ICarerBoardModel)}. */
  public static CarerBoardPresenter proxyProvideCarerBoardPresenter(
      CarerBoardActivityModule instance, ICarerBoardView iView, ICarerBoardModel iModel) {
    // Takes a view and model directly, so the caller controls their source. The non-null check is
    // the same as in get().
    return Preconditions.checkNotNull(
        instance.provideCarerBoardPresenter(iView, iModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
