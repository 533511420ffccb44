/*
 * Supplies an IMovieMoel from MovieFragmentModule.iMovieMoel, which creates a new MovieModel on
 * each call, so each get() or proxyIMovieMoel call returns a separate model.
 */
package cn.net.i4u.app.nurse.di.module.fragment;

import cn.net.i4u.app.nurse.mvp.model.imodel.IMovieMoel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MovieFragmentModule_IMovieMoelFactory implements Factory<IMovieMoel> {
  private final MovieFragmentModule module;

  public MovieFragmentModule_IMovieMoelFactory(MovieFragmentModule module) {
    this.module = module;
  }

  @Override
  public IMovieMoel get() {
    // A null model becomes a NullPointerException with this message instead of being injected as
    // null.
    return Preconditions.checkNotNull(
        module.iMovieMoel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MovieFragmentModule_IMovieMoelFactory create(MovieFragmentModule module) {
    return new MovieFragmentModule_IMovieMoelFactory(module);
  }

  public static IMovieMoel proxyIMovieMoel(MovieFragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.iMovieMoel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
