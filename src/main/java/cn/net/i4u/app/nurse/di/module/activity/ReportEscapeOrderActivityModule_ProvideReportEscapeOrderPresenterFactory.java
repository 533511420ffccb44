/*
 * Builds ReportEscapeOrderPresenter objects. It takes a view from one provider and a model from
 * another and passes both to ReportEscapeOrderActivityModule.provideReportEscapeOrderPresenter.
 * The create and get path resolves the dependencies on every call. The static proxy takes a module
 * and values that are already resolved. On both paths, a null presenter from the module raises a
 * NullPointerException with the fixed message.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.mvp.model.imodel.IReportEscapeOrderModel;
import cn.net.i4u.app.nurse.mvp.presenter.ReportEscapeOrderPresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.IReportEscapeOrderView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportEscapeOrderActivityModule_ProvideReportEscapeOrderPresenterFactory
    implements Factory<ReportEscapeOrderPresenter> {
  private final ReportEscapeOrderActivityModule module;

  private final Provider<IReportEscapeOrderView> iViewProvider;

  private final Provider<IReportEscapeOrderModel> iModelProvider;

  public ReportEscapeOrderActivityModule_ProvideReportEscapeOrderPresenterFactory(
      ReportEscapeOrderActivityModule module,
      Provider<IReportEscapeOrderView> iViewProvider,
      Provider<IReportEscapeOrderModel> iModelProvider) {
    this.module = module;
    this.iViewProvider = iViewProvider;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public ReportEscapeOrderPresenter get() {
    return Preconditions.checkNotNull(
        module.provideReportEscapeOrderPresenter(iViewProvider.get(), iModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ReportEscapeOrderActivityModule_ProvideReportEscapeOrderPresenterFactory create(
      ReportEscapeOrderActivityModule module,
      Provider<IReportEscapeOrderView> iViewProvider,
      Provider<IReportEscapeOrderModel> iModelProvider) {
    return new ReportEscapeOrderActivityModule_ProvideReportEscapeOrderPresenterFactory(
        module, iViewProvider, iModelProvider);
  }

  public static ReportEscapeOrderPresenter proxyProvideReportEscapeOrderPresenter(
      ReportEscapeOrderActivityModule instance,
      IReportEscapeOrderView iView,
      IReportEscapeOrderModel iModel) {
    // Same null check as get, but no provider is consulted: the caller supplies the view and model
    // already resolved.
    return Preconditions.checkNotNull(
        instance.provideReportEscapeOrderPresenter(iView, iModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
