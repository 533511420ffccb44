/*
 * Gives the injector an INusreCheckModel by calling NusreCheckActivityModule.iNusreCheckModel. It
 * is reached from get() on an instance or from the static proxy with a module passed in. A null
 * model from the module raises NullPointerException.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.mvp.model.imodel.INusreCheckModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NusreCheckActivityModule_INusreCheckModelFactory 
    implements Factory<INusreCheckModel> {
  private final NusreCheckActivityModule module;

  public NusreCheckActivityModule_INusreCheckModelFactory(NusreCheckActivityModule module) {
    this.module = module;
  }

  @Override
  public INusreCheckModel get() {
    // Because the module constructs a NusreCheckModel on each call, every get() returns a new
    // model.
    return Preconditions.checkNotNull(
        module.iNusreCheckModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NusreCheckActivityModule_INusreCheckModelFactory create(NusreCheckActivityModule module) {
    // Stores the module only; nothing is built yet.
    return new NusreCheckActivityModule_INusreCheckModelFactory(module);
  }

  /** Proxies {@link NusreCheckActivityModule#iNusreCheckModel()}. */
  public static INusreCheckModel proxyINusreCheckModel(NusreCheckActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.iNusreCheckModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
