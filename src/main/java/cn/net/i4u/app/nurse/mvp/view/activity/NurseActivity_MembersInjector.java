/*
 * Supplies NurseActivity's presenter: create wraps a provider, and each injectMembers call takes
 * one presenter from it and stores it through the BaseActivity injector, which sets the field
 * declared in the base class.
 */
package cn.net.i4u.app.nurse.mvp.view.activity;

import cn.net.i4u.app.nurse.mvp.presenter.NursePresenter;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NurseActivity_MembersInjector implements MembersInjector<NurseActivity> {
  private final Provider<NursePresenter> mPresenterProvider;

  public NurseActivity_MembersInjector(Provider<NursePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NurseActivity> create(
      Provider<NursePresenter> mPresenterProvider) {
    return new NurseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NurseActivity instance) {
    // Calls get() on the provider every time an instance is injected.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
