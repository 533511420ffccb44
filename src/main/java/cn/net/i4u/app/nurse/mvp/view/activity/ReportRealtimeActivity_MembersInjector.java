/*
 * Dagger member injector for ReportRealtimeActivity. It keeps a presenter provider and, in
 * injectMembers, takes a presenter from it and stores it in the activity through the base toolbar
 * activity's injector.
 */
package cn.net.i4u.app.nurse.mvp.view.activity;

import cn.net.i4u.app.nurse.mvp.presenter.ReportRealtimePresenter;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseToolbarActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportRealtimeActivity_MembersInjector implements MembersInjector<ReportRealtimeActivity> {
  private final Provider<ReportRealtimePresenter> mPresenterProvider;

  public ReportRealtimeActivity_MembersInjector(
      Provider<ReportRealtimePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReportRealtimeActivity> create(
      Provider<ReportRealtimePresenter> mPresenterProvider) {
    return new ReportRealtimeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReportRealtimeActivity instance) {
    // Asks the provider on every call, so whether instances are shared depends on how the provider
    // is scoped.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
