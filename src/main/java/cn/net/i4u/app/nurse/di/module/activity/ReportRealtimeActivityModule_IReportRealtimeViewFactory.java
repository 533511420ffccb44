/*
 * Exposes the view stored in a ReportRealtimeActivityModule as a Factory so it can be handed on as
 * a Provider. Both get and the static proxy return the module's stored view and throw a
 * NullPointerException when that view is null.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.mvp.view.iview.IReportRealtimeView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportRealtimeActivityModule_IReportRealtimeViewFactory
    implements Factory<IReportRealtimeView> {
  private final ReportRealtimeActivityModule module;

  public ReportRealtimeActivityModule_IReportRealtimeViewFactory(
      ReportRealtimeActivityModule module) {
    this.module = module;
  }

  @Override
  public IReportRealtimeView get() {
    // A module built with a null view fails here, when the view is first requested, not in the
    // module constructor.
    return Preconditions.checkNotNull(
        module.iReportRealtimeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ReportRealtimeActivityModule_IReportRealtimeViewFactory create(
      ReportRealtimeActivityModule module) {
    return new ReportRealtimeActivityModule_IReportRealtimeViewFactory(module);
  }

  public static IReportRealtimeView proxyIReportRealtimeView(
      ReportRealtimeActivityModule instance) {
    // Takes the module directly, for callers that already hold one and need no Factory instance.
    return Preconditions.checkNotNull(
        instance.iReportRealtimeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
