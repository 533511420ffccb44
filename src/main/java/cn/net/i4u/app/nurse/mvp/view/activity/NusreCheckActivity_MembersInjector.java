/*
 * Dagger members injector that gives NusreCheckActivity its presenter: it keeps a presenter
 * provider and, on each injectMembers call, takes an instance from it and hands it to the base
 * toolbar activity's injection helper.
 */
package cn.net.i4u.app.nurse.mvp.view.activity;

import cn.net.i4u.app.nurse.mvp.presenter.NusreCheckPresenter;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseToolbarActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NusreCheckActivity_MembersInjector implements MembersInjector<NusreCheckActivity> {
  private final Provider<NusreCheckPresenter> mPresenterProvider;

  public NusreCheckActivity_MembersInjector(Provider<NusreCheckPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NusreCheckActivity> create(
      Provider<NusreCheckPresenter> mPresenterProvider) {
    return new NusreCheckActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NusreCheckActivity instance) {
    // A fresh get() is made per injection, so sharing depends on the provider's scope.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
