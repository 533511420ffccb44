/*
 * Feeds the @NativeDB schema version from NativeDBModule into the graph and rejects a null with a
 * NullPointerException.
 */
package cn.net.i4u.app.nurse.di.module.other;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the native schema version (@NativeDB) through NativeDBModule.schemaVersion.
 */
public final class NativeDBModule_SchemaVersionFactory implements Factory<Integer> {
  private final NativeDBModule module;

  public NativeDBModule_SchemaVersionFactory(NativeDBModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    // NativeDBModule returns the constant 1, so this yields 1 on every call.
    return Preconditions.checkNotNull(
        module.schemaVersion(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NativeDBModule_SchemaVersionFactory create(NativeDBModule module) {
    return new NativeDBModule_SchemaVersionFactory(module);
  }

  /**
   * Static path for callers that hold the module; same check as get().
   */
  public static Integer proxySchemaVersion(NativeDBModule instance) {
    return Preconditions.checkNotNull(
        instance.schemaVersion(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
