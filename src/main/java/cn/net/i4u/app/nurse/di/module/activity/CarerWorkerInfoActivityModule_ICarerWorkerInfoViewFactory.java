/*
 * Dagger factory that supplies the ICarerWorkerInfoView bound in CarerWorkerInfoActivityModule by
 * calling the module's iCarerWorkerInfoView method on each get() and rejecting a null result.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.mvp.view.iview.ICarerWorkerInfoView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CarerWorkerInfoActivityModule_ICarerWorkerInfoViewFactory implements Factory<ICarerWorkerInfoView> {
  private final CarerWorkerInfoActivityModule module;

  public CarerWorkerInfoActivityModule_ICarerWorkerInfoViewFactory(CarerWorkerInfoActivityModule module) {
    this.module = module;
  }

  @Override
  public ICarerWorkerInfoView get() {
    // checkNotNull throws NullPointerException with this message when the module returns null, so
    // a missing view fails at injection rather than later.
    return Preconditions.checkNotNull(
        module.iCarerWorkerInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarerWorkerInfoActivityModule_ICarerWorkerInfoViewFactory create(CarerWorkerInfoActivityModule module) {
    return new CarerWorkerInfoActivityModule_ICarerWorkerInfoViewFactory(module);
  }

  /**
   * Static path for callers that already hold a module instance, with the same null check.
   */
  public static ICarerWorkerInfoView proxyICarerWorkerInfoView(CarerWorkerInfoActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.iCarerWorkerInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
