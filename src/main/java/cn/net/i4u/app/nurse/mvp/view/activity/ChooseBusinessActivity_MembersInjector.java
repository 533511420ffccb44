/*
 * A Dagger MembersInjector for ChooseBusinessActivity. It fills in only the presenter, obtained
 * from the given provider at injection time.
 */
package cn.net.i4u.app.nurse.mvp.view.activity;

import cn.net.i4u.app.nurse.mvp.presenter.ChooseBusinessPresenter;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseToolbarActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseBusinessActivity_MembersInjector implements MembersInjector<ChooseBusinessActivity> {
  private final Provider<ChooseBusinessPresenter> mPresenterProvider;

  public ChooseBusinessActivity_MembersInjector(Provider<ChooseBusinessPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChooseBusinessActivity> create(Provider<ChooseBusinessPresenter> mPresenterProvider) {
    return new ChooseBusinessActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChooseBusinessActivity instance) {
    // The presenter field is declared on BaseToolbarActivity, so the base class's static helper
    // does the assignment; each call takes a fresh get() from the provider.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
