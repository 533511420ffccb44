/*
 * Dagger factory that reads the IOrderDetailView the module captured in its constructor, through
 * the held module in get() or through proxyIOrderDetailView for a module the caller supplies.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.mvp.view.iview.IOrderDetailView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderDetailActivityModule_IOrderDetailViewFactory implements Factory<IOrderDetailView> {
  private final OrderDetailActivityModule module;

  public OrderDetailActivityModule_IOrderDetailViewFactory(OrderDetailActivityModule module) {
    this.module = module;
  }

  @Override
  public IOrderDetailView get() {
    // Every call returns the same view object the module was built with. If the module was
    // constructed with a null view, this throws NullPointerException instead of passing null on.
    return Preconditions.checkNotNull(
        module.iOrderDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrderDetailActivityModule_IOrderDetailViewFactory create(
      OrderDetailActivityModule module) {
    return new OrderDetailActivityModule_IOrderDetailViewFactory(module);
  }

  public static IOrderDetailView proxyIOrderDetailView(OrderDetailActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.iOrderDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
