/*
 * Dagger Factory for the String-keyed map of DiskCache objects, backed by RingModule.diskCaches,
 * usable as a bound instance or through the static proxy.
 */
package cn.net.i4u.app.nurse.lib.di.module;

import android.support.v4.util.SimpleArrayMap;

import cn.net.i4u.app.nurse.lib.cache.support.DiskCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RingModule_DiskCachesFactory implements Factory<SimpleArrayMap<String, DiskCache>> {
  private final RingModule module;

  public RingModule_DiskCachesFactory(RingModule module) {
    this.module = module;
  }

  @Override
  public SimpleArrayMap<String, DiskCache> get() {
    // Each get returns a new empty SimpleArrayMap; a null would throw NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.diskCaches(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RingModule_DiskCachesFactory create(RingModule module) {
    return new RingModule_DiskCachesFactory(module);
  }

  public static SimpleArrayMap<String, DiskCache> proxyDiskCaches(RingModule instance) {
    return Preconditions.checkNotNull(
        instance.diskCaches(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
