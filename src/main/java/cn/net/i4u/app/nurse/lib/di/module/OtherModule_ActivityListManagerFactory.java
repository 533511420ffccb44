/*
 * Dagger Factory that hands out the ActivityListManager made by OtherModule.activityListManager,
 * through an instance holding the module or a static call on a given module.
 */
package cn.net.i4u.app.nurse.lib.di.module;

import cn.net.i4u.app.nurse.lib.other.ActivityListManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OtherModule_ActivityListManagerFactory implements Factory<ActivityListManager> {
  private final OtherModule module;

  public OtherModule_ActivityListManagerFactory(OtherModule module) {
    this.module = module;
  }

  @Override
  public ActivityListManager get() {
    // Each get calls activityListManager again and so returns a new ActivityListManager; a null
    // result would throw NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.activityListManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OtherModule_ActivityListManagerFactory create(OtherModule module) {
    return new OtherModule_ActivityListManagerFactory(module);
  }

  public static ActivityListManager proxyActivityListManager(OtherModule instance) {
    return Preconditions.checkNotNull(
        instance.activityListManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
