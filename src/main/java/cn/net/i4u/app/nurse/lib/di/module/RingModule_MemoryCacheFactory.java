/*
 * Dagger Factory that hands out the MemoryCache from RingModule.memoryCache, through a
 * module-bound instance or the static proxy.
 */
package cn.net.i4u.app.nurse.lib.di.module;

import cn.net.i4u.app.nurse.lib.cache.support.MemoryCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RingModule_MemoryCacheFactory implements Factory<MemoryCache> {
  private final RingModule module;

  public RingModule_MemoryCacheFactory(RingModule module) {
    this.module = module;
  }

  @Override
  public MemoryCache get() {
    // Each get builds a new, empty MemoryCache; a null would throw NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.memoryCache(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RingModule_MemoryCacheFactory create(RingModule module) {
    return new RingModule_MemoryCacheFactory(module);
  }

  public static MemoryCache proxyMemoryCache(RingModule instance) {
    return Preconditions.checkNotNull(
        instance.memoryCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
