/*
 * Exposes the view stored in a ReportEscapeOrderActivityModule as a Factory, so the presenter
 * factory can take it as a Provider. Both get and the static proxy return the module's stored view
 * and throw a NullPointerException when that view is null.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.mvp.view.iview.IReportEscapeOrderView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportEscapeOrderActivityModule_IReportEscapeOrderViewFactory
    implements Factory<IReportEscapeOrderView> {
  private final ReportEscapeOrderActivityModule module;

  public ReportEscapeOrderActivityModule_IReportEscapeOrderViewFactory(
      ReportEscapeOrderActivityModule module) {
    this.module = module;
  }

  @Override
  public IReportEscapeOrderView get() {
    // A module built with a null view fails here, when the view is first requested, rather than in
    // the module constructor.
    return Preconditions.checkNotNull(
        module.iReportEscapeOrderView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ReportEscapeOrderActivityModule_IReportEscapeOrderViewFactory create(
      ReportEscapeOrderActivityModule module) {
    return new ReportEscapeOrderActivityModule_IReportEscapeOrderViewFactory(module);
  }

  public static IReportEscapeOrderView proxyIReportEscapeOrderView(
      ReportEscapeOrderActivityModule instance) {
    // Takes the module directly instead of through the constructor, for callers that already hold
    // a module instance.
    return Preconditions.checkNotNull(
        instance.iReportEscapeOrderView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
