/*
 * Dagger Factory that hands out the BusConfig made by ConfigModule.busConfig, either through an
 * instance bound to one module or through a static call on a module passed in.
 */
package cn.net.i4u.app.nurse.lib.di.module;

import cn.net.i4u.app.nurse.lib.bus.BusConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigModule_BusConfigFactory implements Factory<BusConfig> {
  private final ConfigModule module;

  public ConfigModule_BusConfigFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public BusConfig get() {
    // No caching here: each get runs busConfig again, which builds a new BusConfig; a null result
    // would throw NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.busConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConfigModule_BusConfigFactory create(ConfigModule module) {
    return new ConfigModule_BusConfigFactory(module);
  }

  public static BusConfig proxyBusConfig(ConfigModule instance) {
    return Preconditions.checkNotNull(
        instance.busConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
