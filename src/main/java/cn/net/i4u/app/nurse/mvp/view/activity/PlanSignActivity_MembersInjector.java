/*
 * Puts the presenter into PlanSignActivity by taking a new instance from the provider on each
 * injection. The field is written through the base toolbar activity's injector, since that class
 * declares the presenter field.
 */
package cn.net.i4u.app.nurse.mvp.view.activity;

import cn.net.i4u.app.nurse.mvp.presenter.PlanSignPresenter;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseToolbarActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlanSignActivity_MembersInjector implements MembersInjector<PlanSignActivity> {
  private final Provider<PlanSignPresenter> mPresenterProvider;

  public PlanSignActivity_MembersInjector(Provider<PlanSignPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PlanSignActivity> create(
      Provider<PlanSignPresenter> mPresenterProvider) {
    return new PlanSignActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PlanSignActivity instance) {
    // Each call asks the provider again, so whether activities share one presenter depends on how
    // that provider is scoped.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
