/*
 * Singleton that holds the Application, the cache settings, the named SharedPreferences caches,
 * the named disk caches and one memory cache. All of them arrive through the constructor, and the
 * references are final.
 */
package cn.net.i4u.app.nurse.lib.cache;

import android.app.Application;
import android.support.v4.util.SimpleArrayMap;

import cn.net.i4u.app.nurse.lib.cache.support.DiskCache;
import cn.net.i4u.app.nurse.lib.cache.support.MemoryCache;
import cn.net.i4u.app.nurse.lib.cache.support.SpCache;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds the memory, disk and SharedPreferences caches of the graph.
 */
@Singleton
public class CacheManager {
    private final Application mApplication;
    private final CacheConfig mCacheConfig;
    /**
     * Keyed by String, so each name maps to at most one SpCache; putting an existing key replaces
     * the earlier cache.
     */
    private final SimpleArrayMap<String, SpCache> mSpCaches;
    private final SimpleArrayMap<String, DiskCache> mDiskCaches;
    private final MemoryCache mMemoryCache;

    @Inject
    public CacheManager(Application application, CacheConfig cacheConfig, SimpleArrayMap<String, SpCache> spCaches,
                        SimpleArrayMap<String, DiskCache> diskCaches, MemoryCache memoryCache) {
        mApplication = application;
        mCacheConfig = cacheConfig;
        mSpCaches = spCaches;
        mDiskCaches = diskCaches;
        mMemoryCache = memoryCache;
    }
}
