/*
 * Keeps one provider per CacheManager constructor argument. On each get() it resolves all five in
 * constructor order and builds a new CacheManager; the @Singleton on CacheManager lets the
 * component wrap it so one instance is reused. create builds the factory from providers, while
 * newCacheManager is for callers that already hold the values.
 */
package cn.net.i4u.app.nurse.lib.cache;

import android.app.Application;
import android.support.v4.util.SimpleArrayMap;

import cn.net.i4u.app.nurse.lib.cache.support.DiskCache;
import cn.net.i4u.app.nurse.lib.cache.support.MemoryCache;
import cn.net.i4u.app.nurse.lib.cache.support.SpCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheManager_Factory implements Factory<CacheManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<CacheConfig> cacheConfigProvider;

  /**
   * If this binding is unscoped, each get() of this factory receives its own map, and separate
   * managers do not share entries.
   */
  private final Provider<SimpleArrayMap<String, SpCache>> spCachesProvider;

  /**
   * Follows the same sharing rule as the SharedPreferences map: it depends on how this binding is
   * scoped.
   */
  private final Provider<SimpleArrayMap<String, DiskCache>> diskCachesProvider;

  /**
   * The memory cache is a 64-entry LRU, and whether managers share one depends on this provider's
   * scope.
   */
  private final Provider<MemoryCache> memoryCacheProvider;

  public CacheManager_Factory(
      Provider<Application> applicationProvider,
      Provider<CacheConfig> cacheConfigProvider,
      Provider<SimpleArrayMap<String, SpCache>> spCachesProvider,
      Provider<SimpleArrayMap<String, DiskCache>> diskCachesProvider,
      Provider<MemoryCache> memoryCacheProvider) {
    this.applicationProvider = applicationProvider;
    this.cacheConfigProvider = cacheConfigProvider;
    this.spCachesProvider = spCachesProvider;
    this.diskCachesProvider = diskCachesProvider;
    this.memoryCacheProvider = memoryCacheProvider;
  }

  @Override
  public CacheManager get() {
    // The values go straight to the constructor in the order application, config,
    // SharedPreferences map, disk map, memory cache.
    return new CacheManager(
        applicationProvider.get(),
        cacheConfigProvider.get(),
        spCachesProvider.get(),
        diskCachesProvider.get(),
        memoryCacheProvider.get());
  }

  public static CacheManager_Factory create(
      Provider<Application> applicationProvider,
      Provider<CacheConfig> cacheConfigProvider,
      Provider<SimpleArrayMap<String, SpCache>> spCachesProvider,
      Provider<SimpleArrayMap<String, DiskCache>> diskCachesProvider,
      Provider<MemoryCache> memoryCacheProvider) {
    return new CacheManager_Factory(
        applicationProvider,
        cacheConfigProvider,
        spCachesProvider,
        diskCachesProvider,
        memoryCacheProvider);
  }

  public static CacheManager newCacheManager(
      Application application,
      CacheConfig cacheConfig,
      SimpleArrayMap<String, SpCache> spCaches,
      SimpleArrayMap<String, DiskCache> diskCaches,
      MemoryCache memoryCache) {
    return new CacheManager(application, cacheConfig, spCaches, diskCaches, memoryCache);
  }
}
