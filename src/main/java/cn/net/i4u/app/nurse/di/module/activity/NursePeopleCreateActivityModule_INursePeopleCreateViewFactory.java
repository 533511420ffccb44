/*
 * Exposes the view held by NursePeopleCreateActivityModule as a Factory of INursePeopleCreateView.
 * The instance get() and the static proxy both read it through iNursePeopleCreateView and refuse a
 * null value.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.mvp.view.iview.INursePeopleCreateView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NursePeopleCreateActivityModule_INursePeopleCreateViewFactory
    implements Factory<INursePeopleCreateView> {
  private final NursePeopleCreateActivityModule module;

  public NursePeopleCreateActivityModule_INursePeopleCreateViewFactory(
      NursePeopleCreateActivityModule module) {
    this.module = module;
  }

  @Override
  public INursePeopleCreateView get() {
    // The module returns the view stored when it was constructed, so every call yields that same
    // object. If the module was built with a null view, this throws NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.iNursePeopleCreateView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NursePeopleCreateActivityModule_INursePeopleCreateViewFactory create(NursePeopleCreateActivityModule module) {
    return new NursePeopleCreateActivityModule_INursePeopleCreateViewFactory(module);
  }

  /** Proxies {@link NursePeopleCreateActivityModule#iNursePeopleCreateView()}. */
  public static INursePeopleCreateView proxyINursePeopleCreateView(
      NursePeopleCreateActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.iNursePeopleCreateView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
