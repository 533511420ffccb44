/*
 * Feeds the @NativeDB database name from NativeDBModule into the graph and turns a null into a
 * NullPointerException with the given message.
 */
package cn.net.i4u.app.nurse.di.module.other;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the native database name (@NativeDB) through NativeDBModule.dbName.
 */
public final class NativeDBModule_DbNameFactory implements Factory<String> {
  private final NativeDBModule module;

  public NativeDBModule_DbNameFactory(NativeDBModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // Calls the module on every get(); the DBScope on the module method is what lets a wrapper
    // keep one value.
    return Preconditions.checkNotNull(
        module.dbName(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NativeDBModule_DbNameFactory create(NativeDBModule module) {
    return new NativeDBModule_DbNameFactory(module);
  }

  /**
   * Static path for callers that hold the module; same check as get().
   */
  public static String proxyDbName(NativeDBModule instance) {
    return Preconditions.checkNotNull(
        instance.dbName(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
