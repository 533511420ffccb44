/*
 * Makes the INusreCheckView held by NusreCheckActivityModule available as a Factory, through get()
 * or the static proxy, with null rejected on both paths.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.mvp.view.iview.INusreCheckView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NusreCheckActivityModule_INusreCheckViewFactory 
    implements Factory<INusreCheckView> {
  private final NusreCheckActivityModule module;

  public NusreCheckActivityModule_INusreCheckViewFactory(NusreCheckActivityModule module) {
    this.module = module;
  }

  @Override
  public INusreCheckView get() {
    // The module returns the view kept from its constructor, so all calls give the same object. A
    // null view throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.iNusreCheckView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NusreCheckActivityModule_INusreCheckViewFactory create(NusreCheckActivityModule module) {
    return new NusreCheckActivityModule_INusreCheckViewFactory(module);
  }

  /** Proxies {@link NusreCheckActivityModule#iNusreCheckView()}. */
  public static INusreCheckView proxyINusreCheckView(NusreCheckActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.iNusreCheckView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
