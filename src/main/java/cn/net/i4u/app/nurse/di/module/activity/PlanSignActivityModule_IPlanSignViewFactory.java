/*
 * Exposes the view stored in a PlanSignActivityModule as a Factory, so the presenter factory can
 * take it as a Provider. Both get and the static proxy return the module's stored view. They throw
 * a NullPointerException if that view is null.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.mvp.view.iview.IPlanSignView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlanSignActivityModule_IPlanSignViewFactory
    implements Factory<IPlanSignView> {
  private final PlanSignActivityModule module;

  public PlanSignActivityModule_IPlanSignViewFactory(PlanSignActivityModule module) {
    this.module = module;
  }

  @Override
  public IPlanSignView get() {
    // A module built with a null view fails here, when the view is first requested, rather than in
    // the module constructor.
    return Preconditions.checkNotNull(
        module.iPlanSignView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PlanSignActivityModule_IPlanSignViewFactory create(
      PlanSignActivityModule module) {
    return new PlanSignActivityModule_IPlanSignViewFactory(module);
  }

  public static IPlanSignView proxyIPlanSignView(PlanSignActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.iPlanSignView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
