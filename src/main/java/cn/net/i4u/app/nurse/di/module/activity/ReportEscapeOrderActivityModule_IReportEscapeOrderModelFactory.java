/*
 * Wraps ReportEscapeOrderActivityModule.iReportEscapeOrderModel in Dagger's Factory interface so
 * the model can be handed to the presenter factory as a Provider. Both get and the static proxy
 * call the module method and throw a NullPointerException with the fixed message when it returns
 * null.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.mvp.model.imodel.IReportEscapeOrderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportEscapeOrderActivityModule_IReportEscapeOrderModelFactory
    implements Factory<IReportEscapeOrderModel> {
  private final ReportEscapeOrderActivityModule module;

  public ReportEscapeOrderActivityModule_IReportEscapeOrderModelFactory(
      ReportEscapeOrderActivityModule module) {
    this.module = module;
  }

  @Override
  public IReportEscapeOrderModel get() {
    // Each call reaches the module, which creates a fresh model; this factory keeps nothing
    // between calls.
    return Preconditions.checkNotNull(
        module.iReportEscapeOrderModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ReportEscapeOrderActivityModule_IReportEscapeOrderModelFactory create(
      ReportEscapeOrderActivityModule module) {
    return new ReportEscapeOrderActivityModule_IReportEscapeOrderModelFactory(module);
  }

  public static IReportEscapeOrderModel proxyIReportEscapeOrderModel(
      ReportEscapeOrderActivityModule instance) {
    // Takes the module directly instead of through the constructor, for callers that already hold
    // a module instance.
    return Preconditions.checkNotNull(
        instance.iReportEscapeOrderModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
