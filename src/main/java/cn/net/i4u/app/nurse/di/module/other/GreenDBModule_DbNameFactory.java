/*
 * Hands the module's database name to the Dagger graph and fails fast with a NullPointerException
 * carrying the given message if the module returns null.
 */
package cn.net.i4u.app.nurse.di.module.other;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the greenDAO database name (@GreenDB) through GreenDBModule.dbName.
 */
public final class GreenDBModule_DbNameFactory implements Factory<String> {
  private final GreenDBModule module;

  public GreenDBModule_DbNameFactory(GreenDBModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // Asks the module on every call, so any caching of the name has to come from a wrapper around
    // this factory.
    return Preconditions.checkNotNull(
        module.dbName(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GreenDBModule_DbNameFactory create(GreenDBModule module) {
    return new GreenDBModule_DbNameFactory(module);
  }

  /**
   * Static path for callers that already hold the module, with the same null check as get().
   */
  public static String proxyDbName(GreenDBModule instance) {
    return Preconditions.checkNotNull(
        instance.dbName(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
