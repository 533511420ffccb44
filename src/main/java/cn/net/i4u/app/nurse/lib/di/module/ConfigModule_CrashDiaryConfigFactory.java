/*
 * Dagger Factory for the OtherConfig binding, which ConfigModule supplies from its method
 * crashDiaryConfig, so the class and proxy names follow that method rather than the returned type.
 */
package cn.net.i4u.app.nurse.lib.di.module;

import cn.net.i4u.app.nurse.lib.other.OtherConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigModule_CrashDiaryConfigFactory implements Factory<OtherConfig> {
  private final ConfigModule module;

  public ConfigModule_CrashDiaryConfigFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public OtherConfig get() {
    // Each get calls crashDiaryConfig again and yields a new OtherConfig; a null would raise
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.crashDiaryConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConfigModule_CrashDiaryConfigFactory create(ConfigModule module) {
    return new ConfigModule_CrashDiaryConfigFactory(module);
  }

  public static OtherConfig proxyCrashDiaryConfig(ConfigModule instance) {
    return Preconditions.checkNotNull(
        instance.crashDiaryConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
