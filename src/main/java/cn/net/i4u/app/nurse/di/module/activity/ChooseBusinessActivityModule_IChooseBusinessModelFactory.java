/*
 * Dagger factory that supplies IChooseBusinessModel through the module's iChooseBusinessModel,
 * which returns a new ChooseBusinessModel each time it runs.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.mvp.model.imodel.IChooseBusinessModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChooseBusinessActivityModule_IChooseBusinessModelFactory implements Factory<IChooseBusinessModel> {
  private final ChooseBusinessActivityModule module;

  public ChooseBusinessActivityModule_IChooseBusinessModelFactory(ChooseBusinessActivityModule module) {
    this.module = module;
  }

  @Override
  public IChooseBusinessModel get() {
    // A null model throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.iChooseBusinessModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChooseBusinessActivityModule_IChooseBusinessModelFactory create(ChooseBusinessActivityModule module) {
    return new ChooseBusinessActivityModule_IChooseBusinessModelFactory(module);
  }

  /**
   * Static form for a given module instance, with the same null check as get().
   */
  public static IChooseBusinessModel proxyIChooseBusinessModel(ChooseBusinessActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.iChooseBusinessModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
