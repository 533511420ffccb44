/*
 * Dagger Factory for the IFragmentLife binding, backed by OtherModule.iFragmentLife, usable as a
 * bound instance or through the static proxy.
 */
package cn.net.i4u.app.nurse.lib.di.module;

import cn.net.i4u.app.nurse.lib.base.fragment.IFragmentLife;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OtherModule_IFragmentLifeFactory implements Factory<IFragmentLife> {
  private final OtherModule module;

  public OtherModule_IFragmentLifeFactory(OtherModule module) {
    this.module = module;
  }

  @Override
  public IFragmentLife get() {
    // module.iFragmentLife is unscoped and creates a new anonymous IFragmentLife per call, so no
    // two gets return the same object.
    return Preconditions.checkNotNull(
        module.iFragmentLife(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OtherModule_IFragmentLifeFactory create(OtherModule module) {
    return new OtherModule_IFragmentLifeFactory(module);
  }

  public static IFragmentLife proxyIFragmentLife(OtherModule instance) {
    return Preconditions.checkNotNull(
        instance.iFragmentLife(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
