/*
 * Makes a LinearLayoutManager by resolving a Context from its provider and passing it to
 * MovieFragmentModule.linearLayoutManager, which creates a new manager on each call. The factory
 * keeps no result, so each get() returns a distinct manager. proxyLinearLayoutManager does the
 * same for a context the caller already has.
 */
package cn.net.i4u.app.nurse.di.module.fragment;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MovieFragmentModule_LinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final MovieFragmentModule module;

  private final Provider<Context> contextProvider;

  public MovieFragmentModule_LinearLayoutManagerFactory(
      MovieFragmentModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // The context is resolved first, so a failing context provider stops the call before any
    // manager is made.
    return Preconditions.checkNotNull(
        module.linearLayoutManager(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MovieFragmentModule_LinearLayoutManagerFactory create(
      MovieFragmentModule module,
      Provider<Context> contextProvider) {
    return new MovieFragmentModule_LinearLayoutManagerFactory(module, contextProvider);
  }

  public static LinearLayoutManager proxyLinearLayoutManager(MovieFragmentModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.linearLayoutManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
