/*
 * Dagger factory returning the module's IPackageInfoModel binding, either from the held module in
 * get() or from a module handed to proxyIPackageInfoModel.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.mvp.model.imodel.IPackageInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PackageInfoActivityModule_IPackageInfoModelFactory implements Factory<IPackageInfoModel> {
  private final PackageInfoActivityModule module;

  public PackageInfoActivityModule_IPackageInfoModelFactory(PackageInfoActivityModule module) {
    this.module = module;
  }

  @Override
  public IPackageInfoModel get() {
    // The module builds a new PackageInfoModel for each call, so two get() calls give two objects.
    // A null return would throw NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.iPackageInfoModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PackageInfoActivityModule_IPackageInfoModelFactory create(
      PackageInfoActivityModule module) {
    return new PackageInfoActivityModule_IPackageInfoModelFactory(module);
  }

  public static IPackageInfoModel proxyIPackageInfoModel(PackageInfoActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.iPackageInfoModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
