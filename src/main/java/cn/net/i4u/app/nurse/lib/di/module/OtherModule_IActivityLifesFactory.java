/*
 * Dagger Factory for the String-keyed map of IActivityLife delegates, backed by
 * OtherModule.iActivityLifes, usable as a bound instance or through the static proxy.
 */
package cn.net.i4u.app.nurse.lib.di.module;

import android.support.v4.util.SimpleArrayMap;

import cn.net.i4u.app.nurse.lib.base.activity.IActivityLife;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OtherModule_IActivityLifesFactory implements Factory<SimpleArrayMap<String, IActivityLife>> {
  private final OtherModule module;

  public OtherModule_IActivityLifesFactory(OtherModule module) {
    this.module = module;
  }

  @Override
  public SimpleArrayMap<String, IActivityLife> get() {
    // Each call here returns a new empty SimpleArrayMap, so callers that need to see the same
    // entries have to share one returned map rather than call get again.
    return Preconditions.checkNotNull(
        module.iActivityLifes(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OtherModule_IActivityLifesFactory create(OtherModule module) {
    return new OtherModule_IActivityLifesFactory(module);
  }

  public static SimpleArrayMap<String, IActivityLife> proxyIActivityLifes(OtherModule instance) {
    return Preconditions.checkNotNull(
        instance.iActivityLifes(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
