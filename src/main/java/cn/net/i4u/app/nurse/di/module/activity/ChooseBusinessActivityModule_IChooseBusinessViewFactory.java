/*
 * Dagger factory that supplies IChooseBusinessView through the module's iChooseBusinessView, which
 * returns the view the module was constructed with.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.mvp.view.iview.IChooseBusinessView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChooseBusinessActivityModule_IChooseBusinessViewFactory implements Factory<IChooseBusinessView> {
  private final ChooseBusinessActivityModule module;

  public ChooseBusinessActivityModule_IChooseBusinessViewFactory(ChooseBusinessActivityModule module) {
    this.module = module;
  }

  @Override
  public IChooseBusinessView get() {
    // A module built with a null view throws NullPointerException here.
    return Preconditions.checkNotNull(
        module.iChooseBusinessView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChooseBusinessActivityModule_IChooseBusinessViewFactory create(ChooseBusinessActivityModule module) {
    return new ChooseBusinessActivityModule_IChooseBusinessViewFactory(module);
  }

  /**
   * Static form for a given module instance, with the same null check.
   */
  public static IChooseBusinessView proxyIChooseBusinessView(ChooseBusinessActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.iChooseBusinessView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
