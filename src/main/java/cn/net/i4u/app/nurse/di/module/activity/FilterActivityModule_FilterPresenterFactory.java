/*
 * Supplies a FilterPresenter by passing a view and a model, drawn from two Providers, to the
 * module's filterPresenter method. The providers are stored at construction and queried again on
 * every get(), so whether the same view or model is reused depends on how those providers cache.
 * The static proxy method takes ready values instead and rejects a null presenter the same way.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.mvp.model.imodel.IFilterModel;
import cn.net.i4u.app.nurse.mvp.presenter.FilterPresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.IFilterView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilterActivityModule_FilterPresenterFactory
    implements Factory<FilterPresenter> {
  private final FilterActivityModule module;

  private final Provider<IFilterView> iFilterViewProvider;

  private final Provider<IFilterModel> iFilterModelProvider;

  public FilterActivityModule_FilterPresenterFactory(
      FilterActivityModule module,
      Provider<IFilterView> iFilterViewProvider,
      Provider<IFilterModel> iFilterModelProvider) {
    this.module = module;
    this.iFilterViewProvider = iFilterViewProvider;
    this.iFilterModelProvider = iFilterModelProvider;
  }

  @Override
  public FilterPresenter get() {
    // The view is fetched before the model because arguments evaluate left to right; a null
    // presenter throws a NullPointerException with this message rather than reaching the caller.
    return Preconditions.checkNotNull(
        module.filterPresenter(iFilterViewProvider.get(), iFilterModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FilterActivityModule_FilterPresenterFactory create(
      FilterActivityModule module,
      Provider<IFilterView> iFilterViewProvider,
      Provider<IFilterModel> iFilterModelProvider) {
    return new FilterActivityModule_FilterPresenterFactory(
        module, iFilterViewProvider, iFilterModelProvider);
  }

  public static FilterPresenter proxyFilterPresenter(
      FilterActivityModule instance, IFilterView iFilterView, IFilterModel iFilterModel) {
    return Preconditions.checkNotNull(
        instance.filterPresenter(iFilterView, iFilterModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
