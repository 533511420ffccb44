/*
 * Supplies an INurseModel by calling the held module's iNurseModel method on every get(), turning
 * a null result into a NullPointerException with the given message. The static create method wraps
 * a module in a new factory, and the static proxy method repeats the checked call on a module
 * supplied directly.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.mvp.model.imodel.INurseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NurseActivityModule_INurseModelFactory
    implements Factory<INurseModel> {
  private final NurseActivityModule module;

  public NurseActivityModule_INurseModelFactory(NurseActivityModule module) {
    this.module = module;
  }

  @Override
  public INurseModel get() {
    return Preconditions.checkNotNull(
        module.iNurseModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NurseActivityModule_INurseModelFactory create(NurseActivityModule module) {
    return new NurseActivityModule_INurseModelFactory(module);
  }

  public static INurseModel proxyINurseModel(NurseActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.iNurseModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
