/*
 * Dagger factory that hands out the IPackageInfoView the module stored at construction, via get()
 * on the held module or via proxyIPackageInfoView for a caller's module.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.mvp.view.iview.IPackageInfoView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PackageInfoActivityModule_IPackageInfoViewFactory implements Factory<IPackageInfoView> {
  private final PackageInfoActivityModule module;

  public PackageInfoActivityModule_IPackageInfoViewFactory(PackageInfoActivityModule module) {
    this.module = module;
  }

  @Override
  public IPackageInfoView get() {
    // Returns the same stored view each time. A module built with a null view makes this throw
    // NullPointerException rather than return null.
    return Preconditions.checkNotNull(
        module.iPackageInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PackageInfoActivityModule_IPackageInfoViewFactory create(
      PackageInfoActivityModule module) {
    return new PackageInfoActivityModule_IPackageInfoViewFactory(module);
  }

  public static IPackageInfoView proxyIPackageInfoView(PackageInfoActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.iPackageInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
