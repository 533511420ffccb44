/*
 * Dagger members injector for the change worker screen: each injectMembers call takes a presenter
 * from the provider and passes it to the base toolbar activity's injector, which sets mPresenter.
 * No other field is injected, and create only wraps the constructor.
 */
package cn.net.i4u.app.nurse.mvp.view.activity;

import cn.net.i4u.app.nurse.mvp.presenter.ChangeNurseWorkerPresenter;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseToolbarActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeNurseWorkerActivity_MembersInjector
    implements MembersInjector<ChangeNurseWorkerActivity> {
  private final Provider<ChangeNurseWorkerPresenter> mPresenterProvider;

  public ChangeNurseWorkerActivity_MembersInjector(
      Provider<ChangeNurseWorkerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangeNurseWorkerActivity> create(
      Provider<ChangeNurseWorkerPresenter> mPresenterProvider) {
    return new ChangeNurseWorkerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangeNurseWorkerActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
