/*
 * Passes the IOrderCreateView kept by OrderCreateActivityModule to the injector via get() or the
 * static proxy. Both go through iOrderCreateView and refuse null.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.mvp.view.iview.IOrderCreateView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderCreateActivityModule_IOrderCreateViewFactory 
    implements Factory<IOrderCreateView> {
  private final OrderCreateActivityModule module;

  public OrderCreateActivityModule_IOrderCreateViewFactory(OrderCreateActivityModule module) {
    this.module = module;
  }

  @Override
  public IOrderCreateView get() {
    // Always returns the view stored when the module was built, the same object on each call. A
    // module given a null view makes this throw NullPointerException.
    return Preconditions.checkNotNull(
        module.iOrderCreateView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrderCreateActivityModule_IOrderCreateViewFactory create(OrderCreateActivityModule module) {
    return new OrderCreateActivityModule_IOrderCreateViewFactory(module);
  }

  /** Proxies {@link OrderCreateActivityModule#iOrderCreateView()}. */
  public static IOrderCreateView proxyIOrderCreateView(OrderCreateActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.iOrderCreateView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
