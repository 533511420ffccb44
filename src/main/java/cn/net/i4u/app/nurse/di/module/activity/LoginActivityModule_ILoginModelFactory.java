/*
 * Supplies an ILoginModel by calling the held module's iLoginModel method on every get(), turning
 * a null result into a NullPointerException with the given message. The static create method wraps
 * a module in a new factory, and the static proxy method repeats the checked call on a module
 * supplied directly.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.mvp.model.imodel.ILoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginActivityModule_ILoginModelFactory
    implements Factory<ILoginModel> {
  private final LoginActivityModule module;

  public LoginActivityModule_ILoginModelFactory(LoginActivityModule module) {
    this.module = module;
  }

  @Override
  public ILoginModel get() {
    return Preconditions.checkNotNull(
        module.iLoginModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginActivityModule_ILoginModelFactory create(LoginActivityModule module) {
    return new LoginActivityModule_ILoginModelFactory(module);
  }

  public static ILoginModel proxyILoginModel(LoginActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.iLoginModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
