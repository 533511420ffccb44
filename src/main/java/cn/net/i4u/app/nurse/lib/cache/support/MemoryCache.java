/*
 * Stores arbitrary objects by key and returns them cast to whatever type the caller expects.
 */
package cn.net.i4u.app.nurse.lib.cache.support;

import android.util.LruCache;

/**
 * Small in-memory LRU cache counted in entries.
 */
public class MemoryCache {
    /**
     * Capacity counts entries because sizeOf is not overridden, so a 65th distinct key evicts the
     * least recently used one.
     */
    private final LruCache<String, Object> mCache = new LruCache<>(64);

    public void put(String key, Object value) {
        mCache.put(key, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key) {
        // The cast is unchecked, so a wrong type fails at the caller's assignment; a missing or
        // evicted key yields null.
        return (T) mCache.get(key);
    }
}
