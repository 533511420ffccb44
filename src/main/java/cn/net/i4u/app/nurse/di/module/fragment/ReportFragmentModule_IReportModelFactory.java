/*
 * Hands out IReportModel objects by calling ReportFragmentModule.iReportModel, and throws a
 * NullPointerException if that returns null.
 */
package cn.net.i4u.app.nurse.di.module.fragment;

import cn.net.i4u.app.nurse.mvp.model.imodel.IReportModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportFragmentModule_IReportModelFactory implements Factory<IReportModel> {
  private final ReportFragmentModule module;

  public ReportFragmentModule_IReportModelFactory(ReportFragmentModule module) {
    this.module = module;
  }

  @Override
  public IReportModel get() {
    // Nothing is cached here, so every get call runs iReportModel again and returns a fresh
    // ReportModel.
    return Preconditions.checkNotNull(
        module.iReportModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ReportFragmentModule_IReportModelFactory create(ReportFragmentModule module) {
    return new ReportFragmentModule_IReportModelFactory(module);
  }

  /**
   * Public static access to the package-private module method for callers that hold the module but
   * no factory.
   */
  public static IReportModel proxyIReportModel(ReportFragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.iReportModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
