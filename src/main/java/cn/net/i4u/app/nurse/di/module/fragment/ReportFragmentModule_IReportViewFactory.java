/*
 * Exposes the IReportView stored in a ReportFragmentModule through the Factory interface, and
 * rejects a null with a NullPointerException.
 */
package cn.net.i4u.app.nurse.di.module.fragment;

import cn.net.i4u.app.nurse.mvp.view.iview.IReportView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportFragmentModule_IReportViewFactory implements Factory<IReportView> {
  private final ReportFragmentModule module;

  public ReportFragmentModule_IReportViewFactory(ReportFragmentModule module) {
    this.module = module;
  }

  @Override
  public IReportView get() {
    // Returns the same view object on each call, the one given to the module's constructor. A
    // module built with a null view fails here rather than later.
    return Preconditions.checkNotNull(
        module.iReportView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ReportFragmentModule_IReportViewFactory create(ReportFragmentModule module) {
    return new ReportFragmentModule_IReportViewFactory(module);
  }

  /**
   * Static form for callers that have the module but no factory object.
   */
  public static IReportView proxyIReportView(ReportFragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.iReportView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
