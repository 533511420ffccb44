/*
 * Supplies SettleActivity's presenter. create wraps a Provider, and each injectMembers call takes
 * a SettlePresenter from it and hands it to the BaseToolbarActivity presenter setter. That is how
 * mPresenter gets set when initView calls inject(this).
 */
package cn.net.i4u.app.nurse.mvp.view.activity;

import cn.net.i4u.app.nurse.mvp.presenter.SettlePresenter;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseToolbarActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettleActivity_MembersInjector implements MembersInjector<SettleActivity> {
  private final Provider<SettlePresenter> mPresenterProvider;

  public SettleActivity_MembersInjector(Provider<SettlePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SettleActivity> create(
      Provider<SettlePresenter> mPresenterProvider) {
    return new SettleActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SettleActivity instance) {
    // The presenter is set through the base class injector, since mPresenter lives in
    // BaseToolbarActivity.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
