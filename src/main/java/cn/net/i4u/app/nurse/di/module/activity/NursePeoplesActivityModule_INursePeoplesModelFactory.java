/*
 * Lets the injector obtain an INursePeoplesModel by calling
 * NursePeoplesActivityModule.iNursePeoplesModel. It does this either through an instance made by
 * create or through the static proxy given a module. Both paths throw NullPointerException if the
 * module yields null.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.mvp.model.imodel.INursePeoplesModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NursePeoplesActivityModule_INursePeoplesModelFactory 
    implements Factory<INursePeoplesModel> {
  private final NursePeoplesActivityModule module;

  public NursePeoplesActivityModule_INursePeoplesModelFactory(NursePeoplesActivityModule module) {
    this.module = module;
  }

  @Override
  public INursePeoplesModel get() {
    // The module makes a new NursePeoplesModel each time, so each get() returns a separate model.
    return Preconditions.checkNotNull(
        module.iNursePeoplesModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NursePeoplesActivityModule_INursePeoplesModelFactory create(NursePeoplesActivityModule module) {
    // Only stores the module; no model is built until get() is called.
    return new NursePeoplesActivityModule_INursePeoplesModelFactory(module);
  }

  /** Proxies {@link NursePeoplesActivityModule#iNursePeoplesModel()}. */
  public static INursePeoplesModel proxyINursePeoplesModel(NursePeoplesActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.iNursePeoplesModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
