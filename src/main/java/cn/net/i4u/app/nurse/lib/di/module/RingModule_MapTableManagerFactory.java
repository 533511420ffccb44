/*
 * Dagger Factory for the Object-keyed map of ITableManger instances, backed by
 * RingModule.mapTableManager, usable as a bound instance or through the static proxy.
 */
package cn.net.i4u.app.nurse.lib.di.module;

import android.support.v4.util.SimpleArrayMap;

import cn.net.i4u.app.nurse.lib.db.support.ITableManger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RingModule_MapTableManagerFactory implements Factory<SimpleArrayMap<Object, ITableManger>> {
  private final RingModule module;

  public RingModule_MapTableManagerFactory(RingModule module) {
    this.module = module;
  }

  @Override
  public SimpleArrayMap<Object, ITableManger> get() {
    // Every get creates a new empty SimpleArrayMap; entries put into one map do not show up in a
    // map from a later get.
    return Preconditions.checkNotNull(
        module.mapTableManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RingModule_MapTableManagerFactory create(RingModule module) {
    return new RingModule_MapTableManagerFactory(module);
  }

  public static SimpleArrayMap<Object, ITableManger> proxyMapTableManager(RingModule instance) {
    return Preconditions.checkNotNull(
        instance.mapTableManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
