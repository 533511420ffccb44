/*
 * Injects the presenter into NursePeopleCreateActivity: create wraps the given provider, and
 * injectMembers draws one presenter from it per call and stores it through the BaseToolbarActivity
 * injector, because the presenter field belongs to that base class.
 */
package cn.net.i4u.app.nurse.mvp.view.activity;

import cn.net.i4u.app.nurse.mvp.presenter.NursePeopleCreatePresenter;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseToolbarActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NursePeopleCreateActivity_MembersInjector implements MembersInjector<NursePeopleCreateActivity> {
  private final Provider<NursePeopleCreatePresenter> mPresenterProvider;

  public NursePeopleCreateActivity_MembersInjector(
      Provider<NursePeopleCreatePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NursePeopleCreateActivity> create(
      Provider<NursePeopleCreatePresenter> mPresenterProvider) {
    return new NursePeopleCreateActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NursePeopleCreateActivity instance) {
    // A fresh get() runs on each call; whether it yields a new presenter depends on the provider's
    // binding.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
