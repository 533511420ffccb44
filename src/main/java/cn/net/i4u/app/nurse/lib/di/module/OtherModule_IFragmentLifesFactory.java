/*
 * Dagger Factory for the String-keyed map of IFragmentLife delegates, backed by
 * OtherModule.iFragmentLifes, usable as a bound instance or through the static proxy.
 */
package cn.net.i4u.app.nurse.lib.di.module;

import android.support.v4.util.SimpleArrayMap;

import cn.net.i4u.app.nurse.lib.base.fragment.IFragmentLife;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OtherModule_IFragmentLifesFactory implements Factory<SimpleArrayMap<String, IFragmentLife>> {
  private final OtherModule module;

  public OtherModule_IFragmentLifesFactory(OtherModule module) {
    this.module = module;
  }

  @Override
  public SimpleArrayMap<String, IFragmentLife> get() {
    // Every get yields a separate empty SimpleArrayMap; entries put into one are not seen through
    // a map from a later get.
    return Preconditions.checkNotNull(
        module.iFragmentLifes(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OtherModule_IFragmentLifesFactory create(OtherModule module) {
    return new OtherModule_IFragmentLifesFactory(module);
  }

  public static SimpleArrayMap<String, IFragmentLife> proxyIFragmentLifes(OtherModule instance) {
    return Preconditions.checkNotNull(
        instance.iFragmentLifes(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
