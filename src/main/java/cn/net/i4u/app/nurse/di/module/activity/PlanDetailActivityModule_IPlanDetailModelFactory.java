/*
 * Dagger factory for the IPlanDetailModel binding, calling iPlanDetailModel on its held module in
 * get() or on a caller's module in proxyIPlanDetailModel.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.mvp.model.imodel.IPlanDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlanDetailActivityModule_IPlanDetailModelFactory implements Factory<IPlanDetailModel> {
  private final PlanDetailActivityModule module;

  public PlanDetailActivityModule_IPlanDetailModelFactory(PlanDetailActivityModule module) {
    this.module = module;
  }

  @Override
  public IPlanDetailModel get() {
    // The module builds a new PlanDetailModel for every call, so this factory hands out a
    // different object each time. A null would throw NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.iPlanDetailModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PlanDetailActivityModule_IPlanDetailModelFactory create(
      PlanDetailActivityModule module) {
    return new PlanDetailActivityModule_IPlanDetailModelFactory(module);
  }

  public static IPlanDetailModel proxyIPlanDetailModel(PlanDetailActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.iPlanDetailModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
