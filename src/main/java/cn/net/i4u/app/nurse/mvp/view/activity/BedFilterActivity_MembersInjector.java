/*
 * Dagger members injector for BedFilterActivity. It holds a presenter provider and, on each
 * injection, stores a presenter from that provider into the activity's mPresenter through
 * BaseActivity's static helper.
 */
package cn.net.i4u.app.nurse.mvp.view.activity;

import cn.net.i4u.app.nurse.mvp.presenter.BedFilterPresenter;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BedFilterActivity_MembersInjector implements MembersInjector<BedFilterActivity> {
  private final Provider<BedFilterPresenter> mPresenterProvider;

  public BedFilterActivity_MembersInjector(Provider<BedFilterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BedFilterActivity> create(
      Provider<BedFilterPresenter> mPresenterProvider) {
    return new BedFilterActivity_MembersInjector(mPresenterProvider);
 }

  @Override
  public void injectMembers(BedFilterActivity instance) {
    // Asks the provider on every call. Whether the same presenter comes back depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
