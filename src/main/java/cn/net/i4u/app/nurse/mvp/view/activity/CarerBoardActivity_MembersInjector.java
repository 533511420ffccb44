/*
 * Supplies the board activity's presenter: create wraps a presenter provider, and injectMembers
 * takes one presenter from it and hands it to the base toolbar activity's injector, which assigns
 * mPresenter.
 */
package cn.net.i4u.app.nurse.mvp.view.activity;

import cn.net.i4u.app.nurse.mvp.presenter.CarerBoardPresenter;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseToolbarActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarerBoardActivity_MembersInjector
    implements MembersInjector<CarerBoardActivity> {
  private final Provider<CarerBoardPresenter> mPresenterProvider;

  public CarerBoardActivity_MembersInjector(Provider<CarerBoardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CarerBoardActivity> create(
      Provider<CarerBoardPresenter> mPresenterProvider) {
    return new CarerBoardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CarerBoardActivity instance) {
    // A new get() is made on each injection, so one injection call on the activity sets mPresenter
    // once.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
