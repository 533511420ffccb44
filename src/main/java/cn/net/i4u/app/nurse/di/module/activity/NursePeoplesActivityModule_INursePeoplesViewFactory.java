/*
 * Hands the INursePeoplesView kept by NursePeoplesActivityModule to the injector through get() or
 * the static proxy. Both read it via iNursePeoplesView and reject null.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.mvp.view.iview.INursePeoplesView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NursePeoplesActivityModule_INursePeoplesViewFactory 
    implements Factory<INursePeoplesView> {
  private final NursePeoplesActivityModule module;

  public NursePeoplesActivityModule_INursePeoplesViewFactory(NursePeoplesActivityModule module) {
    this.module = module;
  }

  @Override
  public INursePeoplesView get() {
    // Returns the one view stored in the module at construction, the same object on every call. A
    // module built with a null view makes this throw NullPointerException.
    return Preconditions.checkNotNull(
        module.iNursePeoplesView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NursePeoplesActivityModule_INursePeoplesViewFactory create(NursePeoplesActivityModule module) {
    return new NursePeoplesActivityModule_INursePeoplesViewFactory(module);
  }

  /** Proxies {@link NursePeoplesActivityModule#iNursePeoplesView()}. */
  public static INursePeoplesView proxyINursePeoplesView(NursePeoplesActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.iNursePeoplesView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
