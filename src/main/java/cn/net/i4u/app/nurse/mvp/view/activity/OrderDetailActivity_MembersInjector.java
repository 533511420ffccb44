/*
 * Dagger members injector for the order-detail activity. It holds a presenter provider and, on
 * each injectMembers call, takes a presenter from it and hands it to the base toolbar activity's
 * injector to set the activity's presenter.
 */
package cn.net.i4u.app.nurse.mvp.view.activity;

import cn.net.i4u.app.nurse.mvp.presenter.OrderDetailPresenter;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseToolbarActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailActivity_MembersInjector implements MembersInjector<OrderDetailActivity> {
  private final Provider<OrderDetailPresenter> mPresenterProvider;

  public OrderDetailActivity_MembersInjector(Provider<OrderDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderDetailActivity> create(
      Provider<OrderDetailPresenter> mPresenterProvider) {
    return new OrderDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderDetailActivity instance) {
    // Asks the provider again on every injection, so whether it returns a new or shared presenter
    // depends on that provider.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
