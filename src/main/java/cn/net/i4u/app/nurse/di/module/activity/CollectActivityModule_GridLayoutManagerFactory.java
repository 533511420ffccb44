/*
 * Dagger factory that builds the module's GridLayoutManager by resolving a Context from its
 * provider and passing it to gridLayoutManager. Each get() calls the provider and the module
 * method again, so this class returns a new layout manager every time.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CollectActivityModule_GridLayoutManagerFactory implements Factory<GridLayoutManager> {
  private final CollectActivityModule module;

  private final Provider<Context> contextProvider;

  public CollectActivityModule_GridLayoutManagerFactory(
      CollectActivityModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GridLayoutManager get() {
    // The Context provider is called first; a null layout manager throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.gridLayoutManager(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CollectActivityModule_GridLayoutManagerFactory create(
      CollectActivityModule module,
      Provider<Context> contextProvider) {
    return new CollectActivityModule_GridLayoutManagerFactory(module, contextProvider);
  }

  /**
   * Uses the caller's Context instead of the provider, keeping the null check.
   */
  public static GridLayoutManager proxyGridLayoutManager(CollectActivityModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.gridLayoutManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
