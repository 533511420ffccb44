/*
 * Empty SharedPreferences cache type that CacheManager keeps by name.
 */
package cn.net.i4u.app.nurse.lib.cache.support;

public class SpCache {
}
