/*
 * Wraps ReportRealtimeActivityModule.iReportRealtimeModel in Dagger's Factory interface so the
 * model can be supplied as a Provider. Both get and the static proxy call the module method. If it
 * returns null, they throw a NullPointerException with the fixed message.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.mvp.model.imodel.IReportRealtimeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportRealtimeActivityModule_IReportRealtimeModelFactory
    implements Factory<IReportRealtimeModel> {
  private final ReportRealtimeActivityModule module;

  public ReportRealtimeActivityModule_IReportRealtimeModelFactory(
      ReportRealtimeActivityModule module) {
    this.module = module;
  }

  @Override
  public IReportRealtimeModel get() {
    // Each call reaches the module, which builds a fresh ReportRealtimeModel; nothing is kept
    // between calls.
    return Preconditions.checkNotNull(
        module.iReportRealtimeModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ReportRealtimeActivityModule_IReportRealtimeModelFactory create(
      ReportRealtimeActivityModule module) {
    return new ReportRealtimeActivityModule_IReportRealtimeModelFactory(module);
  }

  public static IReportRealtimeModel proxyIReportRealtimeModel(
      ReportRealtimeActivityModule instance) {
    // Takes the module directly, for callers that already hold one and need no Factory instance.
    return Preconditions.checkNotNull(
        instance.iReportRealtimeModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
