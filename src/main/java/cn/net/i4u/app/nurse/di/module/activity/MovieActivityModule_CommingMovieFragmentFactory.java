/*
 * Supplies a MovieFragment through the held module's commingMovieFragment method, calling it on
 * each get() and rejecting a null return with a NullPointerException. A sibling factory yields the
 * same type from playingMovieFragment, so which fragment arrives here depends only on the module
 * method named in this class. The static proxy method makes the same checked call on a given
 * module.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.mvp.view.fragment.MovieFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MovieActivityModule_CommingMovieFragmentFactory
    implements Factory<MovieFragment> {
  private final MovieActivityModule module;

  public MovieActivityModule_CommingMovieFragmentFactory(MovieActivityModule module) {
    this.module = module;
  }

  @Override
  public MovieFragment get() {
    return Preconditions.checkNotNull(
        module.commingMovieFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MovieActivityModule_CommingMovieFragmentFactory create(MovieActivityModule module) {
    return new MovieActivityModule_CommingMovieFragmentFactory(module);
  }

  public static MovieFragment proxyCommingMovieFragment(MovieActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.commingMovieFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
