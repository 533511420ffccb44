/*
 * Supplies the String-keyed map of SpCache objects by delegating to RingModule.spCaches, throwing
 * a NullPointerException if the module returns null.
 */
package cn.net.i4u.app.nurse.lib.di.module;

import android.support.v4.util.SimpleArrayMap;

import cn.net.i4u.app.nurse.lib.cache.support.SpCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RingModule_SpCachesFactory implements Factory<SimpleArrayMap<String, SpCache>> {
  private final RingModule module;

  public RingModule_SpCachesFactory(RingModule module) {
    this.module = module;
  }

  @Override
  public SimpleArrayMap<String, SpCache> get() {
    // Nothing is cached here: every get() calls spCaches() again, so one shared map exists only if
    // the module returns the same object or the factory is wrapped by a caching provider.
    return Preconditions.checkNotNull(
        module.spCaches(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RingModule_SpCachesFactory create(RingModule module) {
    return new RingModule_SpCachesFactory(module);
  }

  public static SimpleArrayMap<String, SpCache> proxySpCaches(RingModule instance) {
    return Preconditions.checkNotNull(
        instance.spCaches(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
