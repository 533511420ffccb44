/*
 * Dagger members injector for the carer info screen: each injectMembers call takes a presenter
 * from the provider and hands it to the base toolbar activity's injector, which sets mPresenter.
 * No other field is injected, and create only wraps the constructor.
 */
package cn.net.i4u.app.nurse.mvp.view.activity;

import cn.net.i4u.app.nurse.mvp.presenter.CarerWorkerInfoPresenter;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseToolbarActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarerWorkerInfoActivity_MembersInjector
    implements MembersInjector<CarerWorkerInfoActivity> {
  private final Provider<CarerWorkerInfoPresenter> mPresenterProvider;

  public CarerWorkerInfoActivity_MembersInjector(
      Provider<CarerWorkerInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CarerWorkerInfoActivity> create(
      Provider<CarerWorkerInfoPresenter> mPresenterProvider) {
    return new CarerWorkerInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CarerWorkerInfoActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
