/*
 * Dagger factory for ICarerBoardModel. get() delegates to
 * CarerBoardActivityModule.iCarerBoardModel() on every call and throws NullPointerException if it
 * returns null. Nothing is cached, so each call makes a new CarerBoardModel.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.mvp.model.imodel.ICarerBoardModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({"unchecked"})
public final class CarerBoardActivityModule_ICarerBoardModelFactory
    implements Factory<ICarerBoardModel> {
  private final CarerBoardActivityModule module;

  public CarerBoardActivityModule_ICarerBoardModelFactory(CarerBoardActivityModule module) {
    this.module = module;
  }

  @Override
  public ICarerBoardModel get() {
    return Preconditions.checkNotNull(
        module.iCarerBoardModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  // Static creation point used during component wiring. It only stores the module reference.
  public static CarerBoardActivityModule_ICarerBoardModelFactory create(CarerBoardActivityModule module) {
    return new CarerBoardActivityModule_ICarerBoardModelFactory(module);
  }

  /** Proxies {@link CarerBoardActivityModule#iCarerBoardModel()}. */
  public static ICarerBoardModel proxyICarerBoardModel(CarerBoardActivityModule instance) {
    // Same null-checked call as get(), made on a module instance the caller supplies, with no
    // factory.
    return Preconditions.checkNotNull(
        instance.iCarerBoardModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
