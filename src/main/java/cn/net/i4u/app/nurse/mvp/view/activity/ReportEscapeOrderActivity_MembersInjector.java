/*
 * Dagger member injector for ReportEscapeOrderActivity. It keeps a presenter provider and, in
 * injectMembers, takes a presenter from it and stores it in the activity through the base toolbar
 * activity's injector.
 */
package cn.net.i4u.app.nurse.mvp.view.activity;

import cn.net.i4u.app.nurse.mvp.presenter.ReportEscapeOrderPresenter;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseToolbarActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportEscapeOrderActivity_MembersInjector implements MembersInjector<ReportEscapeOrderActivity> {
  private final Provider<ReportEscapeOrderPresenter> mPresenterProvider;

  public ReportEscapeOrderActivity_MembersInjector(
      Provider<ReportEscapeOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReportEscapeOrderActivity> create(
      Provider<ReportEscapeOrderPresenter> mPresenterProvider) {
    return new ReportEscapeOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReportEscapeOrderActivity instance) {
    // Asks the provider on every call, so whether instances are shared depends on how the provider
    // is scoped.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
