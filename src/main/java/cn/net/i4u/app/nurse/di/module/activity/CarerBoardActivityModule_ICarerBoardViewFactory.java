/*
 * Dagger factory for ICarerBoardView. get() returns the view stored in CarerBoardActivityModule
 * and throws NullPointerException if that view is null, so a missing view fails here rather than
 * inside the presenter.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.mvp.view.iview.ICarerBoardView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({"unchecked"})
public final class CarerBoardActivityModule_ICarerBoardViewFactory
    implements Factory<ICarerBoardView> {
  private final CarerBoardActivityModule module;

  public CarerBoardActivityModule_ICarerBoardViewFactory(CarerBoardActivityModule module) {
    this.module = module;
  }

  @Override
  public ICarerBoardView get() {
    return Preconditions.checkNotNull(
        module.iCarerBoardView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  // Only keeps the module. The view is not read until get().
  public static CarerBoardActivityModule_ICarerBoardViewFactory create(CarerBoardActivityModule module) {
    return new CarerBoardActivityModule_ICarerBoardViewFactory(module);
  }

  /** Proxies {@link CarerBoardActivityModule#iCarerBoardView()}. */
  public static ICarerBoardView proxyICarerBoardView(CarerBoardActivityModule instance) {
    // Direct version of get() for a caller that holds the module. It applies the same non-null
    // rule.
    return Preconditions.checkNotNull(
        instance.iCarerBoardView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
