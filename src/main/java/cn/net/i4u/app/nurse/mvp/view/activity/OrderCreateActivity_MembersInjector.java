/*
 * A Dagger members injector that supplies an OrderCreateActivity with its presenter. Each
 * injectMembers call takes a presenter from the provider and hands it to the base toolbar
 * activity's injector, which assigns mPresenter. It must run before the activity uses mPresenter.
 */
package cn.net.i4u.app.nurse.mvp.view.activity;

import cn.net.i4u.app.nurse.mvp.presenter.OrderCreatePresenter;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseToolbarActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderCreateActivity_MembersInjector implements MembersInjector<OrderCreateActivity> {
  private final Provider<OrderCreatePresenter> mPresenterProvider;

  public OrderCreateActivity_MembersInjector(
      Provider<OrderCreatePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderCreateActivity> create(
      Provider<OrderCreatePresenter> mPresenterProvider) {
    return new OrderCreateActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderCreateActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
