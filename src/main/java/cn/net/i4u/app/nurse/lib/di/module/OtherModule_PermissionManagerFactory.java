/*
 * Dagger Factory that hands out the PermissionManager made by OtherModule.permissionManager,
 * through a module-bound instance or the static proxy.
 */
package cn.net.i4u.app.nurse.lib.di.module;

import cn.net.i4u.app.nurse.lib.other.PermissionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OtherModule_PermissionManagerFactory implements Factory<PermissionManager> {
  private final OtherModule module;

  public OtherModule_PermissionManagerFactory(OtherModule module) {
    this.module = module;
  }

  @Override
  public PermissionManager get() {
    // Each get builds a new PermissionManager by calling the module again; a null result would
    // throw NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.permissionManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OtherModule_PermissionManagerFactory create(OtherModule module) {
    return new OtherModule_PermissionManagerFactory(module);
  }

  public static PermissionManager proxyPermissionManager(OtherModule instance) {
    return Preconditions.checkNotNull(
        instance.permissionManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
