/*
 * Dagger factory that supplies the Context held by CollectActivityModule by calling its context()
 * method on each get().
 */
package cn.net.i4u.app.nurse.di.module.activity;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectActivityModule_ContextFactory implements Factory<Context> {
  private final CollectActivityModule module;

  public CollectActivityModule_ContextFactory(CollectActivityModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // A module constructed with a null Context throws NullPointerException here with this message.
    return Preconditions.checkNotNull(
        module.context(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CollectActivityModule_ContextFactory create(CollectActivityModule module) {
    return new CollectActivityModule_ContextFactory(module);
  }

  /**
   * Static form for a given module instance, with the same null check.
   */
  public static Context proxyContext(CollectActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.context(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
