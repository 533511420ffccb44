/*
 * Dagger factory that returns the IPlanCreateView captured by PlanCreateActivityModule, through
 * get() on the held module or proxyIPlanCreateView on a supplied one.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.mvp.view.iview.IPlanCreateView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlanCreateActivityModule_IPlanCreateViewFactory implements Factory<IPlanCreateView> {
  private final PlanCreateActivityModule module;

  public PlanCreateActivityModule_IPlanCreateViewFactory(PlanCreateActivityModule module) {
    this.module = module;
  }

  @Override
  public IPlanCreateView get() {
    // The same view object comes back on every call. A module created with a null view makes this
    // throw NullPointerException instead.
    return Preconditions.checkNotNull(
        module.iPlanCreateView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PlanCreateActivityModule_IPlanCreateViewFactory create(
      PlanCreateActivityModule module) {
    return new PlanCreateActivityModule_IPlanCreateViewFactory(module);
  }

  public static IPlanCreateView proxyIPlanCreateView(PlanCreateActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.iPlanCreateView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
