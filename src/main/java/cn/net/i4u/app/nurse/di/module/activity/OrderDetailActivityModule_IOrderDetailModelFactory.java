/*
 * Dagger factory that asks OrderDetailActivityModule for its IOrderDetailModel binding, either
 * through a held module in get() or through a module passed to proxyIOrderDetailModel.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.mvp.model.imodel.IOrderDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderDetailActivityModule_IOrderDetailModelFactory implements Factory<IOrderDetailModel> {
  private final OrderDetailActivityModule module;

  public OrderDetailActivityModule_IOrderDetailModelFactory(OrderDetailActivityModule module) {
    this.module = module;
  }

  @Override
  public IOrderDetailModel get() {
    // A null from the module throws NullPointerException with this message. The module's method
    // builds a new OrderDetailModel on every call, so this factory returns a different object each
    // time.
    return Preconditions.checkNotNull(
        module.iOrderDetailModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrderDetailActivityModule_IOrderDetailModelFactory create(
      OrderDetailActivityModule module) {
    return new OrderDetailActivityModule_IOrderDetailModelFactory(module);
  }

  public static IOrderDetailModel proxyIOrderDetailModel(OrderDetailActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.iOrderDetailModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
