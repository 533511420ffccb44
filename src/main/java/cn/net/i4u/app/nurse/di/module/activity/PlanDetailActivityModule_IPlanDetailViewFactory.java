/*
 * Dagger factory returning the IPlanDetailView stored by PlanDetailActivityModule, through get()
 * on the held module or proxyIPlanDetailView on one passed in.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.mvp.view.iview.IPlanDetailView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlanDetailActivityModule_IPlanDetailViewFactory implements Factory<IPlanDetailView> {
  private final PlanDetailActivityModule module;

  public PlanDetailActivityModule_IPlanDetailViewFactory(PlanDetailActivityModule module) {
    this.module = module;
  }

  @Override
  public IPlanDetailView get() {
    // Always returns the same view instance the module was built with. A null view passed to that
    // module surfaces here as NullPointerException.
    return Preconditions.checkNotNull(
        module.iPlanDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PlanDetailActivityModule_IPlanDetailViewFactory create(
      PlanDetailActivityModule module) {
    return new PlanDetailActivityModule_IPlanDetailViewFactory(module);
  }

  public static IPlanDetailView proxyIPlanDetailView(PlanDetailActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.iPlanDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
