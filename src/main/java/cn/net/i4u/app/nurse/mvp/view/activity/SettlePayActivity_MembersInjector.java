/*
 * Supplies SettlePayActivity's presenter: injectMembers takes an instance from the provider and
 * stores it through BaseToolbarActivity_MembersInjector.injectMPresenter, so the mPresenter field
 * the activity uses is set through its base class.
 */
package cn.net.i4u.app.nurse.mvp.view.activity;

import cn.net.i4u.app.nurse.mvp.presenter.SettlePayPresenter;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseToolbarActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettlePayActivity_MembersInjector
    implements MembersInjector<SettlePayActivity> {
  private final Provider<SettlePayPresenter> mPresenterProvider;

  public SettlePayActivity_MembersInjector(Provider<SettlePayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SettlePayActivity> create(
      Provider<SettlePayPresenter> mPresenterProvider) {
    return new SettlePayActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SettlePayActivity instance) {
    // Provider.get() is called again on every injection.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
