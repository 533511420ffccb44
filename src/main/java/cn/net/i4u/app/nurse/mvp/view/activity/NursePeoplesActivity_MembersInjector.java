/*
 * Dagger members injector that gives NursePeoplesActivity its presenter: it holds a presenter
 * provider and, when injectMembers runs, asks it for an instance and passes it to the base toolbar
 * activity's injection helper.
 */
package cn.net.i4u.app.nurse.mvp.view.activity;

import cn.net.i4u.app.nurse.mvp.presenter.NursePeoplesPresenter;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseToolbarActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NursePeoplesActivity_MembersInjector implements MembersInjector<NursePeoplesActivity> {
  private final Provider<NursePeoplesPresenter> mPresenterProvider;

  public NursePeoplesActivity_MembersInjector(Provider<NursePeoplesPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NursePeoplesActivity> create(Provider<NursePeoplesPresenter> mPresenterProvider) {
    return new NursePeoplesActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NursePeoplesActivity instance) {
    // get() is called on every injection, so whether instances are shared depends on how the
    // provider is scoped.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
