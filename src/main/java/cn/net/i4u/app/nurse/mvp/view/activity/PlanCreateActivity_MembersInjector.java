/*
 * Supplies PlanCreateActivity with its presenter. create wraps a provider, and each injectMembers
 * call takes a value from that provider and passes it to the base toolbar activity's injector,
 * which sets mPresenter. The presenter is the only member this class injects.
 */
package cn.net.i4u.app.nurse.mvp.view.activity;

import cn.net.i4u.app.nurse.mvp.presenter.PlanCreatePresenter;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseToolbarActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlanCreateActivity_MembersInjector implements MembersInjector<PlanCreateActivity> {
  private final Provider<PlanCreatePresenter> mPresenterProvider;

  public PlanCreateActivity_MembersInjector(Provider<PlanCreatePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PlanCreateActivity> create(
      Provider<PlanCreatePresenter> mPresenterProvider) {
    return new PlanCreateActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PlanCreateActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
