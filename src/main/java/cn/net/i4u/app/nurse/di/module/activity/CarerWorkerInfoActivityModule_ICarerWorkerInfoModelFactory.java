/*
 * Dagger factory for ICarerWorkerInfoModel. Each get() calls
 * CarerWorkerInfoActivityModule.iCarerWorkerInfoModel() and throws NullPointerException if the
 * result is null. The factory stores no value of its own, so each get() returns the fresh
 * CarerWorkerInfoModel the module creates.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.mvp.model.imodel.ICarerWorkerInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({"unchecked"})
public final class CarerWorkerInfoActivityModule_ICarerWorkerInfoModelFactory
    implements Factory<ICarerWorkerInfoModel> {
  private final CarerWorkerInfoActivityModule module;

  // Keeps the module so get() can call it on demand. No model is built at construction.
  public CarerWorkerInfoActivityModule_ICarerWorkerInfoModelFactory(
      CarerWorkerInfoActivityModule module) {
    this.module = module;
  }

  @Override
  public ICarerWorkerInfoModel get() {
    return Preconditions.checkNotNull(
        module.iCarerWorkerInfoModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  // Static creation point for component wiring. It only wraps the given module.
  public static CarerWorkerInfoActivityModule_ICarerWorkerInfoModelFactory create(
      CarerWorkerInfoActivityModule module) {
    return new CarerWorkerInfoActivityModule_ICarerWorkerInfoModelFactory(module);
  }

  /** Proxies {@link CarerWorkerInfoActivityModule#iCarerWorkerInfoModel()}. */
  public static ICarerWorkerInfoModel proxyICarerWorkerInfoModel(
      CarerWorkerInfoActivityModule instance) {
    // Performs the same null-checked call as get(), but on a module the caller passes in, without
    // creating a factory.
    return Preconditions.checkNotNull(
        instance.iCarerWorkerInfoModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
