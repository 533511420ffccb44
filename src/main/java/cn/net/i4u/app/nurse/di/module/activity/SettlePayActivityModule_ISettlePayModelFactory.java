/*
 * Hands the graph an ISettlePayModel by calling SettlePayActivityModule.iSettlePayModel, which
 * creates a new SettlePayModel. A null result is turned into a NullPointerException with the fixed
 * message.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.mvp.model.imodel.ISettlePayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettlePayActivityModule_ISettlePayModelFactory implements Factory<ISettlePayModel> {
  private final SettlePayActivityModule module;

  public SettlePayActivityModule_ISettlePayModelFactory(SettlePayActivityModule module) {
    this.module = module;
  }

  @Override
  public ISettlePayModel get() {
    return Preconditions.checkNotNull(
        module.iSettlePayModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SettlePayActivityModule_ISettlePayModelFactory create(
      SettlePayActivityModule module) {
    return new SettlePayActivityModule_ISettlePayModelFactory(module);
  }

  /**
   * Makes the same checked call as get on a module passed in by the caller rather than the held
   * one.
   */
  public static ISettlePayModel proxyISettlePayModel(SettlePayActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.iSettlePayModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
