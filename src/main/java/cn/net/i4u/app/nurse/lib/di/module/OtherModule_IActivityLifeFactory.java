/*
 * Dagger Factory for the IActivityLife binding, backed by OtherModule.iActivityLife, usable as a
 * bound instance or through the static proxy.
 */
package cn.net.i4u.app.nurse.lib.di.module;

import cn.net.i4u.app.nurse.lib.base.activity.IActivityLife;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OtherModule_IActivityLifeFactory implements Factory<IActivityLife> {
  private final OtherModule module;

  public OtherModule_IActivityLifeFactory(OtherModule module) {
    this.module = module;
  }

  @Override
  public IActivityLife get() {
    // module.iActivityLife is unscoped and builds a new ActivityLife on every call, so each get
    // returns a distinct delegate.
    return Preconditions.checkNotNull(
        module.iActivityLife(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OtherModule_IActivityLifeFactory create(OtherModule module) {
    return new OtherModule_IActivityLifeFactory(module);
  }

  public static IActivityLife proxyIActivityLife(OtherModule instance) {
    return Preconditions.checkNotNull(
        instance.iActivityLife(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
