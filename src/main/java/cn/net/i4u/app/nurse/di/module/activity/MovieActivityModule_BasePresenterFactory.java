/*
 * Supplies a BasePresenter by calling the held MovieActivityModule's basePresenter method, which
 * takes no arguments, on each get(); a null return becomes a NullPointerException with the given
 * message. The static create method wraps a module in a new factory, and the static proxy method
 * performs the same checked call on a module passed in directly.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.mvp.presenter.base.BasePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MovieActivityModule_BasePresenterFactory implements Factory<BasePresenter> {
  private final MovieActivityModule module;

  public MovieActivityModule_BasePresenterFactory(MovieActivityModule module) {
    this.module = module;
  }

  @Override
  public BasePresenter get() {
    return Preconditions.checkNotNull(
        module.basePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MovieActivityModule_BasePresenterFactory create(MovieActivityModule module) {
    return new MovieActivityModule_BasePresenterFactory(module);
  }

  public static BasePresenter proxyBasePresenter(MovieActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.basePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
