/*
 * Returns the IMovieView held by MovieFragmentModule, through get() on the bound module or
 * proxyIMovieView on a given instance.
 */
package cn.net.i4u.app.nurse.di.module.fragment;

import cn.net.i4u.app.nurse.mvp.view.iview.IMovieView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MovieFragmentModule_IMovieViewFactory implements Factory<IMovieView> {
  private final MovieFragmentModule module;

  public MovieFragmentModule_IMovieViewFactory(MovieFragmentModule module) {
    this.module = module;
  }

  @Override
  public IMovieView get() {
    // A module built with a null view throws NullPointerException here, at the first request
    // rather than at construction.
    return Preconditions.checkNotNull(
        module.iMovieView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MovieFragmentModule_IMovieViewFactory create(MovieFragmentModule module) {
    return new MovieFragmentModule_IMovieViewFactory(module);
  }

  public static IMovieView proxyIMovieView(MovieFragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.iMovieView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
