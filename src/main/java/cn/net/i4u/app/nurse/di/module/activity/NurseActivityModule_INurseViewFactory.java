/*
 * Supplies an INurseView by calling the held module's iNurseView method on every get(), turning a
 * null result into a NullPointerException with the given message. The static create method wraps a
 * module in a new factory, and the static proxy method repeats the checked call on a module
 * supplied directly.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.mvp.view.iview.INurseView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NurseActivityModule_INurseViewFactory
    implements Factory<INurseView> {
  private final NurseActivityModule module;

  public NurseActivityModule_INurseViewFactory(NurseActivityModule module) {
    this.module = module;
  }

  @Override
  public INurseView get() {
    return Preconditions.checkNotNull(
        module.iNurseView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NurseActivityModule_INurseViewFactory create(NurseActivityModule module) {
    return new NurseActivityModule_INurseViewFactory(module);
  }

  public static INurseView proxyINurseView(NurseActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.iNurseView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
