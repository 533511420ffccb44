/*
 * Dagger Factory that hands out the CacheConfig made by ConfigModule.cacheConfig, through an
 * instance holding the module or a static call on a given module.
 */
package cn.net.i4u.app.nurse.lib.di.module;

import cn.net.i4u.app.nurse.lib.cache.CacheConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigModule_CacheConfigFactory implements Factory<CacheConfig> {
  private final ConfigModule module;

  public ConfigModule_CacheConfigFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public CacheConfig get() {
    return Preconditions.checkNotNull(
        module.cacheConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConfigModule_CacheConfigFactory create(ConfigModule module) {
    return new ConfigModule_CacheConfigFactory(module);
  }

  /**
   * Same null check as get, for callers that hold a ConfigModule but no factory instance; each
   * call builds a new CacheConfig.
   */
  public static CacheConfig proxyCacheConfig(ConfigModule instance) {
    return Preconditions.checkNotNull(
        instance.cacheConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
