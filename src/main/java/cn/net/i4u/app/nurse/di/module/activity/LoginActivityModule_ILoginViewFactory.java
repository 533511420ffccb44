/*
 * Supplies an ILoginView by calling the held module's iLoginView method on every get(), turning a
 * null result into a NullPointerException with the given message. The static create method wraps a
 * module in a new factory, and the static proxy method repeats the checked call on a module
 * supplied directly.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.mvp.view.iview.ILoginView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginActivityModule_ILoginViewFactory
    implements Factory<ILoginView> {
  private final LoginActivityModule module;

  public LoginActivityModule_ILoginViewFactory(LoginActivityModule module) {
    this.module = module;
  }

  @Override
  public ILoginView get() {
    return Preconditions.checkNotNull(
        module.iLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginActivityModule_ILoginViewFactory create(LoginActivityModule module) {
    return new LoginActivityModule_ILoginViewFactory(module);
  }

  public static ILoginView proxyILoginView(LoginActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.iLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
