/*
 * Supplies PackageInfoActivity with its presenter. create wraps a provider, and each injectMembers
 * call takes a value from that provider and passes it to the base toolbar activity's injector,
 * which sets mPresenter. The presenter is the only member this class injects.
 */
package cn.net.i4u.app.nurse.mvp.view.activity;

import cn.net.i4u.app.nurse.mvp.presenter.PackageInfoPresenter;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseToolbarActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PackageInfoActivity_MembersInjector implements MembersInjector<PackageInfoActivity> {
  private final Provider<PackageInfoPresenter> mPresenterProvider;

  public PackageInfoActivity_MembersInjector(Provider<PackageInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PackageInfoActivity> create(
      Provider<PackageInfoPresenter> mPresenterProvider) {
    return new PackageInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PackageInfoActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
