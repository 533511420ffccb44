/*
 * Injects PlanDetailActivity's presenter: it holds a presenter provider and, on injection, hands
 * the provided instance to the base-class injector.
 */
package cn.net.i4u.app.nurse.mvp.view.activity;

import cn.net.i4u.app.nurse.mvp.presenter.PlanDetailPresenter;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseToolbarActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlanDetailActivity_MembersInjector implements MembersInjector<PlanDetailActivity> {
  private final Provider<PlanDetailPresenter> mPresenterProvider;

  public PlanDetailActivity_MembersInjector(Provider<PlanDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PlanDetailActivity> create(Provider<PlanDetailPresenter> mPresenterProvider) {
    return new PlanDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PlanDetailActivity instance) {
    // A presenter is taken from the provider on each injection and stored through
    // BaseToolbarActivity's field injector, so mPresenter lives in the base class.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
