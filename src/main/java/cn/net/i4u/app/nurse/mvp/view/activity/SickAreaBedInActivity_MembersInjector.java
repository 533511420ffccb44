/*
 * Gives SickAreaBedInActivity its presenter. Each injectMembers call takes one instance from the
 * provider and passes it to the base toolbar activity's injector, which stores it in mPresenter.
 * This has to happen before the activity calls the presenter.
 */
package cn.net.i4u.app.nurse.mvp.view.activity;

import cn.net.i4u.app.nurse.mvp.presenter.SickAreaBedInPresenter;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseToolbarActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SickAreaBedInActivity_MembersInjector implements MembersInjector<SickAreaBedInActivity> {
  private final Provider<SickAreaBedInPresenter> mPresenterProvider;

  public SickAreaBedInActivity_MembersInjector(Provider<SickAreaBedInPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SickAreaBedInActivity> create(
      Provider<SickAreaBedInPresenter> mPresenterProvider) {
    return new SickAreaBedInActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SickAreaBedInActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
