/*
 * Builds ActivityLifeCallback. get() resolves the map and the FragmentLifeCallback immediately but
 * passes the IActivityLife provider itself, so the callback can draw a new delegate for each
 * activity later.
 */
package cn.net.i4u.app.nurse.lib.base.activity;

import android.support.v4.util.SimpleArrayMap;

import cn.net.i4u.app.nurse.lib.base.fragment.FragmentLifeCallback;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityLifeCallback_Factory implements Factory<ActivityLifeCallback> {
  /**
   * Asked again on every get(), so the map each callback receives depends on how that binding is
   * scoped.
   */
  private final Provider<SimpleArrayMap<String, IActivityLife>> mapActivityLifeProvider;

  /**
   * Passed on unresolved, because resolving it here would fix one delegate for all activities.
   */
  private final Provider<IActivityLife> activityLifeProvider;

  private final Provider<FragmentLifeCallback> fragmentLifeCallbackProvider;

  public ActivityLifeCallback_Factory(
      Provider<SimpleArrayMap<String, IActivityLife>> mapActivityLifeProvider,
      Provider<IActivityLife> activityLifeProvider,
      Provider<FragmentLifeCallback> fragmentLifeCallbackProvider) {
    this.mapActivityLifeProvider = mapActivityLifeProvider;
    this.activityLifeProvider = activityLifeProvider;
    this.fragmentLifeCallbackProvider = fragmentLifeCallbackProvider;
  }

  @Override
  public ActivityLifeCallback get() {
    // Creates a new callback on every call; the @Singleton on ActivityLifeCallback lets a
    // component keep one instance.
    return new ActivityLifeCallback(
        mapActivityLifeProvider.get(), activityLifeProvider, fragmentLifeCallbackProvider.get());
  }

  public static ActivityLifeCallback_Factory create(
      Provider<SimpleArrayMap<String, IActivityLife>> mapActivityLifeProvider,
      Provider<IActivityLife> activityLifeProvider,
      Provider<FragmentLifeCallback> fragmentLifeCallbackProvider) {
    return new ActivityLifeCallback_Factory(
        mapActivityLifeProvider, activityLifeProvider, fragmentLifeCallbackProvider);
  }

  /**
   * Static form for callers with resolved values; the delegate still arrives through a Provider.
   */
  public static ActivityLifeCallback newActivityLifeCallback(
      SimpleArrayMap<String, IActivityLife> mapActivityLife,
      Provider<IActivityLife> activityLifeProvider,
      FragmentLifeCallback fragmentLifeCallback) {
    return new ActivityLifeCallback(mapActivityLife, activityLifeProvider, fragmentLifeCallback);
  }
}
