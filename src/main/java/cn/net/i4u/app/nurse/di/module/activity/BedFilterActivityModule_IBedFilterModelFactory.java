/*
 * Dagger factory for IBedFilterModel. Each get() calls BedFilterActivityModule.iBedFilterModel()
 * and throws NullPointerException if it returns null. It caches nothing, so each call yields a
 * fresh BedFilterModel.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.mvp.model.imodel.IBedFilterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({"unchecked"})
public final class BedFilterActivityModule_IBedFilterModelFactory
    implements Factory<IBedFilterModel> {
  private final BedFilterActivityModule module;

  public BedFilterActivityModule_IBedFilterModelFactory(BedFilterActivityModule module) {
    this.module = module;
  }

  @Override
  public IBedFilterModel get() {
    return Preconditions.checkNotNull(
        module.iBedFilterModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  // Static creation point used when the factory is wired into a component. It only stores the
  // module.
  public static BedFilterActivityModule_IBedFilterModelFactory create(BedFilterActivityModule module) {
    return new BedFilterActivityModule_IBedFilterModelFactory(module);
  }

  /** Proxies {@link BedFilterActivityModule#iBedFilterModel()}. */
  public static IBedFilterModel proxyIBedFilterModel(BedFilterActivityModule instance) {
    // Applies the same null check as get(), but on a module instance the caller passes in, with no
    // factory object.
    return Preconditions.checkNotNull(
        instance.iBedFilterModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
