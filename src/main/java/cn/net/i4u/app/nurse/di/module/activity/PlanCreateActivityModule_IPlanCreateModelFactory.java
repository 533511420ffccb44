/*
 * Dagger factory for the IPlanCreateModel binding, calling iPlanCreateModel on its held module in
 * get() or on a caller's module in proxyIPlanCreateModel.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.mvp.model.imodel.IPlanCreateModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlanCreateActivityModule_IPlanCreateModelFactory implements Factory<IPlanCreateModel> {
  private final PlanCreateActivityModule module;

  public PlanCreateActivityModule_IPlanCreateModelFactory(PlanCreateActivityModule module) {
    this.module = module;
  }

  @Override
  public IPlanCreateModel get() {
    // The module constructs a new PlanCreateModel each time, so repeated get() calls return
    // distinct objects. A null would throw NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.iPlanCreateModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PlanCreateActivityModule_IPlanCreateModelFactory create(
      PlanCreateActivityModule module) {
    return new PlanCreateActivityModule_IPlanCreateModelFactory(module);
  }

  public static IPlanCreateModel proxyIPlanCreateModel(PlanCreateActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.iPlanCreateModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
