/*
 * Wraps RechargeActivityModule.iRechargeModel in Dagger's Factory interface so the model can be
 * supplied as a Provider. Both get and the static proxy call the module method. If it returns
 * null, they throw a NullPointerException with the fixed message.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.mvp.model.imodel.IRechargeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RechargeActivityModule_IRechargeModelFactory
    implements Factory<IRechargeModel> {
  private final RechargeActivityModule module;

  public RechargeActivityModule_IRechargeModelFactory(RechargeActivityModule module) {
    this.module = module;
  }

  @Override
  public IRechargeModel get() {
    // Each call reaches the module, which builds a fresh RechargeModel; nothing is kept between
    // calls.
    return Preconditions.checkNotNull(
        module.iRechargeModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RechargeActivityModule_IRechargeModelFactory create(
      RechargeActivityModule module) {
    return new RechargeActivityModule_IRechargeModelFactory(module);
  }

  public static IRechargeModel proxyIRechargeModel(RechargeActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.iRechargeModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
