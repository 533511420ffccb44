/*
 * Wraps NursePeopleCreateActivityModule.iNursePeopleCreateModel as a Factory so the injector can
 * ask for an INursePeopleCreateModel. Both get() and the static proxy call straight into the
 * module and turn a null result into a NullPointerException.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.mvp.model.imodel.INursePeopleCreateModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NursePeopleCreateActivityModule_INursePeopleCreateModelFactory implements Factory<INursePeopleCreateModel> {
  /**
   * Module whose provider method runs on every get(); it is set once in the constructor.
   */
  private final NursePeopleCreateActivityModule module;

  public NursePeopleCreateActivityModule_INursePeopleCreateModelFactory(NursePeopleCreateActivityModule module) {
    this.module = module;
  }

  @Override
  public INursePeopleCreateModel get() {
    // The module constructs a new NursePeopleCreateModel per call, so two calls to get() return
    // two distinct models.
    return Preconditions.checkNotNull(
        module.iNursePeopleCreateModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NursePeopleCreateActivityModule_INursePeopleCreateModelFactory create(NursePeopleCreateActivityModule module) {
    return new NursePeopleCreateActivityModule_INursePeopleCreateModelFactory(module);
  }

  /** Proxies {@link NursePeopleCreateActivityModule#iNursePeopleCreateModel()}. */
  public static INursePeopleCreateModel proxyINursePeopleCreateModel(NursePeopleCreateActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.iNursePeopleCreateModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
