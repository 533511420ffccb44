/*
 * Supplies a MovieFragment through the held module's playingMovieFragment method, calling it on
 * each get() and rejecting a null return with a NullPointerException. A sibling factory yields the
 * same type from commingMovieFragment, so which fragment arrives here depends only on the module
 * method named in this class. The static proxy method makes the same checked call on a given
 * module.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.mvp.view.fragment.MovieFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MovieActivityModule_PlayingMovieFragmentFactory
    implements Factory<MovieFragment> {
  private final MovieActivityModule module;

  public MovieActivityModule_PlayingMovieFragmentFactory(MovieActivityModule module) {
    this.module = module;
  }

  @Override
  public MovieFragment get() {
    return Preconditions.checkNotNull(
        module.playingMovieFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MovieActivityModule_PlayingMovieFragmentFactory create(MovieActivityModule module) {
    return new MovieActivityModule_PlayingMovieFragmentFactory(module);
  }

  public static MovieFragment proxyPlayingMovieFragment(MovieActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.playingMovieFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
