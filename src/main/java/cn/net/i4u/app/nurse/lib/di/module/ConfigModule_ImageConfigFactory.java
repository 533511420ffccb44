/*
 * Dagger Factory that hands out the ImageConfig made by ConfigModule.imageConfig, via a
 * module-bound instance or a static call on a given module.
 */
package cn.net.i4u.app.nurse.lib.di.module;

import cn.net.i4u.app.nurse.lib.image.support.ImageConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigModule_ImageConfigFactory implements Factory<ImageConfig> {
  private final ConfigModule module;

  public ConfigModule_ImageConfigFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public ImageConfig get() {
    // Holds no instance of its own: every get builds a new ImageConfig, and a null result would
    // throw NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.imageConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConfigModule_ImageConfigFactory create(ConfigModule module) {
    return new ConfigModule_ImageConfigFactory(module);
  }

  public static ImageConfig proxyImageConfig(ConfigModule instance) {
    return Preconditions.checkNotNull(
        instance.imageConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
