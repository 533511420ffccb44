/*
 * Supplies ReportRealtimePresenter instances to the dependency graph. It asks
 * ReportRealtimeActivityModule to build each one from a view and a model taken from two providers.
 * Each get call fetches the view and the model first, then hands them to the module. A null
 * presenter is rejected with a NullPointerException that carries the fixed message. The static
 * create builds the factory, and the static proxy method makes the same null-checked module call
 * with a view and model already in hand.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.mvp.model.imodel.IReportRealtimeModel;
import cn.net.i4u.app.nurse.mvp.presenter.ReportRealtimePresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.IReportRealtimeView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportRealtimeActivityModule_ProvideReportRealtimePresenterFactory implements Factory<ReportRealtimePresenter> {
  private final ReportRealtimeActivityModule module;

  private final Provider<IReportRealtimeView> iViewProvider;

  private final Provider<IReportRealtimeModel> iModelProvider;

  public ReportRealtimeActivityModule_ProvideReportRealtimePresenterFactory(
      ReportRealtimeActivityModule module,
      Provider<IReportRealtimeView> iViewProvider,
      Provider<IReportRealtimeModel> iModelProvider) {
    this.module = module;
    this.iViewProvider = iViewProvider;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public ReportRealtimePresenter get() {
    // Both providers are queried on every call, so any reuse of the view or model is up to those
    // providers. The view is fetched before the model because Java evaluates the arguments left to
    // right.
    return Preconditions.checkNotNull(
        module.provideReportRealtimePresenter(iViewProvider.get(), iModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ReportRealtimeActivityModule_ProvideReportRealtimePresenterFactory create(
      ReportRealtimeActivityModule module,
      Provider<IReportRealtimeView> iViewProvider,
      Provider<IReportRealtimeModel> iModelProvider) {
    return new ReportRealtimeActivityModule_ProvideReportRealtimePresenterFactory(
        module, iViewProvider, iModelProvider);
  }

  public static ReportRealtimePresenter proxyProvideReportRealtimePresenter(
      ReportRealtimeActivityModule instance,
      IReportRealtimeView iView,
      IReportRealtimeModel iModel) {
    return Preconditions.checkNotNull(
        instance.provideReportRealtimePresenter(iView, iModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
