/*
 * Dagger factory that supplies ICollectModel through the module's iCollectModel, which returns a
 * new CollectModel on each call.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.mvp.model.imodel.ICollectModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectActivityModule_ICollectModelFactory implements Factory<ICollectModel> {
  private final CollectActivityModule module;

  public CollectActivityModule_ICollectModelFactory(CollectActivityModule module) {
    this.module = module;
  }

  @Override
  public ICollectModel get() {
    // A null model throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.iCollectModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CollectActivityModule_ICollectModelFactory create(CollectActivityModule module) {
    return new CollectActivityModule_ICollectModelFactory(module);
  }

  /**
   * Static form for a given module instance, with the same null check as get().
   */
  public static ICollectModel proxyICollectModel(CollectActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.iCollectModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
