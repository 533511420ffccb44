/*
 * Hands the graph an ISettleModel by calling SettleActivityModule.iSettleModel, which builds a new
 * SettleModel. If the module ever returns null, it throws a NullPointerException with the fixed
 * message instead.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.mvp.model.imodel.ISettleModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettleActivityModule_ISettleModelFactory implements Factory<ISettleModel> {
  private final SettleActivityModule module;

  public SettleActivityModule_ISettleModelFactory(SettleActivityModule module) {
    this.module = module;
  }

  @Override
  public ISettleModel get() {
    return Preconditions.checkNotNull(
        module.iSettleModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SettleActivityModule_ISettleModelFactory create(SettleActivityModule module) {
    return new SettleActivityModule_ISettleModelFactory(module);
  }

  /**
   * Makes the same null-checked module call as get, but on a module passed in directly rather than
   * the one the factory holds.
   */
  public static ISettleModel proxyISettleModel(SettleActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.iSettleModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
