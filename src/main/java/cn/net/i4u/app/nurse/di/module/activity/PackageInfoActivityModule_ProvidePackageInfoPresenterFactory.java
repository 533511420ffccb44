/*
 * Dagger factory that makes a PackageInfoPresenter: get() fetches the view, then the model, from
 * the stored providers and passes them to the module's providePackageInfoPresenter. create() only
 * wraps the module and providers for later use. proxyProvidePackageInfoPresenter calls the module
 * directly with values already in hand.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.mvp.model.imodel.IPackageInfoModel;
import cn.net.i4u.app.nurse.mvp.presenter.PackageInfoPresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.IPackageInfoView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PackageInfoActivityModule_ProvidePackageInfoPresenterFactory implements Factory<PackageInfoPresenter> {
  private final PackageInfoActivityModule module;

  private final Provider<IPackageInfoView> iViewProvider;

  private final Provider<IPackageInfoModel> iModelProvider;

  public PackageInfoActivityModule_ProvidePackageInfoPresenterFactory(
      PackageInfoActivityModule module,
      Provider<IPackageInfoView> iViewProvider,
      Provider<IPackageInfoModel> iModelProvider) {
    this.module = module;
    this.iViewProvider = iViewProvider;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public PackageInfoPresenter get() {
    // Because of argument order, iViewProvider is always asked first. Nothing is cached here, so
    // each call yields a new presenter built from whatever the providers return. A null from the
    // module raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePackageInfoPresenter(iViewProvider.get(), iModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PackageInfoActivityModule_ProvidePackageInfoPresenterFactory create(
      PackageInfoActivityModule module,
      Provider<IPackageInfoView> iViewProvider,
      Provider<IPackageInfoModel> iModelProvider) {
    return new PackageInfoActivityModule_ProvidePackageInfoPresenterFactory(
        module, iViewProvider, iModelProvider);
  }

  public static PackageInfoPresenter proxyProvidePackageInfoPresenter(
      PackageInfoActivityModule instance, IPackageInfoView iView, IPackageInfoModel iModel) {
    return Preconditions.checkNotNull(
        instance.providePackageInfoPresenter(iView, iModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
