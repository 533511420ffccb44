/*
 * Hands the greenDAO schema version to the graph as a boxed Integer and throws a
 * NullPointerException if the module returns null.
 */
package cn.net.i4u.app.nurse.di.module.other;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the greenDAO schema version (@GreenDB) through GreenDBModule.schemaVersion.
 */
public final class GreenDBModule_SchemaVersionFactory implements Factory<Integer> {
  private final GreenDBModule module;

  public GreenDBModule_SchemaVersionFactory(GreenDBModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    // In GreenOpenHelper a raised version leads onUpgrade to drop and recreate every listed table,
    // so the rows in those tables are lost.
    return Preconditions.checkNotNull(
        module.schemaVersion(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GreenDBModule_SchemaVersionFactory create(GreenDBModule module) {
    return new GreenDBModule_SchemaVersionFactory(module);
  }

  /**
   * Static path for callers that hold the module directly; same check as get().
   */
  public static Integer proxySchemaVersion(GreenDBModule instance) {
    return Preconditions.checkNotNull(
        instance.schemaVersion(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
