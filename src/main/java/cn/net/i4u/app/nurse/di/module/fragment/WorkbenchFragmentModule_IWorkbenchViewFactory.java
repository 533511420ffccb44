/*
 * Exposes the IWorkbenchView stored in a WorkbenchFragmentModule through the Factory interface,
 * and throws a NullPointerException if it is null.
 */
package cn.net.i4u.app.nurse.di.module.fragment;

import cn.net.i4u.app.nurse.mvp.view.iview.IWorkbenchView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkbenchFragmentModule_IWorkbenchViewFactory implements Factory<IWorkbenchView> {
  private final WorkbenchFragmentModule module;

  public WorkbenchFragmentModule_IWorkbenchViewFactory(WorkbenchFragmentModule module) {
    this.module = module;
  }

  @Override
  public IWorkbenchView get() {
    // Returns the same view object on each call, the one given to the module's constructor, so a
    // module built with a null view fails here on first use.
    return Preconditions.checkNotNull(
        module.iWorkbenchView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WorkbenchFragmentModule_IWorkbenchViewFactory create(WorkbenchFragmentModule module) {
    return new WorkbenchFragmentModule_IWorkbenchViewFactory(module);
  }

  /**
   * Public static access to the package-private module method for callers that hold the module but
   * no factory.
   */
  public static IWorkbenchView proxyIWorkbenchView(WorkbenchFragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.iWorkbenchView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
