/*
 * Produces ReportPresenter objects by taking a view and a model from two stored providers and
 * passing them to ReportFragmentModule.provideReportPresenter. The providers are kept from
 * construction and read on every get, so the view and model are resolved per call. A null
 * presenter raises a NullPointerException.
 */
package cn.net.i4u.app.nurse.di.module.fragment;

import cn.net.i4u.app.nurse.mvp.model.imodel.IReportModel;
import cn.net.i4u.app.nurse.mvp.presenter.ReportPresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.IReportView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportFragmentModule_ProvideReportPresenterFactory
    implements Factory<ReportPresenter> {
  private final ReportFragmentModule module;

  private final Provider<IReportView> iViewProvider;

  private final Provider<IReportModel> iModelProvider;

  public ReportFragmentModule_ProvideReportPresenterFactory(
      ReportFragmentModule module,
      Provider<IReportView> iViewProvider,
      Provider<IReportModel> iModelProvider) {
    this.module = module;
    this.iViewProvider = iViewProvider;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public ReportPresenter get() {
    // Each call builds a new ReportPresenter. When the model provider is backed by iReportModel,
    // each call also gets a new ReportModel.
    return Preconditions.checkNotNull(
        module.provideReportPresenter(iViewProvider.get(), iModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ReportFragmentModule_ProvideReportPresenterFactory create(
      ReportFragmentModule module,
      Provider<IReportView> iViewProvider,
      Provider<IReportModel> iModelProvider) {
    return new ReportFragmentModule_ProvideReportPresenterFactory(
        module, iViewProvider, iModelProvider);
  }

  /**
   * Takes the view and model directly instead of through providers, so no lookup happens here.
   */
  public static ReportPresenter proxyProvideReportPresenter(
      ReportFragmentModule instance, IReportView iView, IReportModel iModel) {
    return Preconditions.checkNotNull(
        instance.provideReportPresenter(iView, iModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
