/*
 * Puts a StatePresenter into a StateFragment's presenter field. The presenter comes from the given
 * Provider and is set through the shared base-fragment injector.
 */
package cn.net.i4u.app.nurse.mvp.view.fragment;

import cn.net.i4u.app.nurse.mvp.presenter.StatePresenter;
import cn.net.i4u.app.nurse.mvp.view.fragment.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StateFragment_MembersInjector implements MembersInjector<StateFragment> {
  private final Provider<StatePresenter> mPresenterProvider;

  public StateFragment_MembersInjector(Provider<StatePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StateFragment> create(Provider<StatePresenter> mPresenterProvider) {
    return new StateFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StateFragment instance) {
    // Each call asks the provider again, so whether fragments share one presenter depends on how
    // the provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
