/*
 * Exposes OrderCreateActivityModule.iOrderCreateModel as a Factory of IOrderCreateModel. It is
 * reachable from get() on an instance made by create or from the static proxy given a module. Both
 * paths reject a null model with NullPointerException.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.mvp.model.imodel.IOrderCreateModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderCreateActivityModule_IOrderCreateModelFactory 
    implements Factory<IOrderCreateModel> {
  /**
   * Fixed at construction; its provider method runs on each get().
   */
  private final OrderCreateActivityModule module;

  public OrderCreateActivityModule_IOrderCreateModelFactory(OrderCreateActivityModule module) {
    this.module = module;
  }

  @Override
  public IOrderCreateModel get() {
    // The module constructs a new OrderCreateModel per call, so repeated get() calls never share
    // one.
    return Preconditions.checkNotNull(
        module.iOrderCreateModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrderCreateActivityModule_IOrderCreateModelFactory create(OrderCreateActivityModule module) {
    return new OrderCreateActivityModule_IOrderCreateModelFactory(module);
  }

  /** Proxies {@link OrderCreateActivityModule#iOrderCreateModel()}. */
  public static IOrderCreateModel proxyIOrderCreateModel(OrderCreateActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.iOrderCreateModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
