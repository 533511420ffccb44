/*
 * Builds FragmentLifeCallback. get() resolves the delegate map but forwards the IFragmentLife
 * provider unresolved, so delegates are created on demand and not once here.
 */
package cn.net.i4u.app.nurse.lib.base.fragment;

import android.support.v4.util.SimpleArrayMap;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FragmentLifeCallback_Factory implements Factory<FragmentLifeCallback> {
  private final Provider<SimpleArrayMap<String, IFragmentLife>> mapFragmentLifeProvider;

  private final Provider<IFragmentLife> fragmentLifeProvider;

  public FragmentLifeCallback_Factory(
      Provider<SimpleArrayMap<String, IFragmentLife>> mapFragmentLifeProvider,
      Provider<IFragmentLife> fragmentLifeProvider) {
    this.mapFragmentLifeProvider = mapFragmentLifeProvider;
    this.fragmentLifeProvider = fragmentLifeProvider;
  }

  @Override
  public FragmentLifeCallback get() {
    // Builds a new callback on each call; the @Singleton on FragmentLifeCallback lets a component
    // cache one.
    return new FragmentLifeCallback(mapFragmentLifeProvider.get(), fragmentLifeProvider);
  }

  public static FragmentLifeCallback_Factory create(
      Provider<SimpleArrayMap<String, IFragmentLife>> mapFragmentLifeProvider,
      Provider<IFragmentLife> fragmentLifeProvider) {
    return new FragmentLifeCallback_Factory(mapFragmentLifeProvider, fragmentLifeProvider);
  }

  /**
   * Static form for an already resolved map, with the delegate still supplied through a Provider.
   */
  public static FragmentLifeCallback newFragmentLifeCallback(
      SimpleArrayMap<String, IFragmentLife> mapFragmentLife,
      Provider<IFragmentLife> fragmentLifeProvider) {
    return new FragmentLifeCallback(mapFragmentLife, fragmentLifeProvider);
  }
}
