/*
 * Hands out the Context stored in MovieFragmentModule through get() or proxyContext and rejects
 * null with NullPointerException. This module's MaterialDialog and LinearLayoutManager factories
 * take a Provider<Context>, which this class can serve.
 */
package cn.net.i4u.app.nurse.di.module.fragment;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MovieFragmentModule_ContextFactory implements Factory<Context> {
  private final MovieFragmentModule module;

  public MovieFragmentModule_ContextFactory(MovieFragmentModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.context(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * create only keeps the module, and the context is read on each get().
   */
  public static MovieFragmentModule_ContextFactory create(MovieFragmentModule module) {
    return new MovieFragmentModule_ContextFactory(module);
  }

  public static Context proxyContext(MovieFragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.context(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
