/*
 * Sets a BaseFragment's presenter from a Dagger provider: injectMembers takes one presenter from
 * the provider and passes it to the static injectMPresenter, which writes the fragment's field.
 */
package cn.net.i4u.app.nurse.mvp.view.fragment.base;

import cn.net.i4u.app.nurse.mvp.presenter.base.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<P extends BasePresenter> implements MembersInjector<BaseFragment<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends BasePresenter> MembersInjector<BaseFragment<P>> create(Provider<P> mPresenterProvider) {
    return new BaseFragment_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseFragment<P> instance) {
    // Each call asks the provider again, so whether fragments share one presenter depends on the
    // provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static, so the subclass injectors and the Dagger components set the presenter directly.
   */
  public static <P extends BasePresenter> void injectMPresenter(BaseFragment<P> instance, P mPresenter) {
    // The field is written directly, so mPresenter must not be private in BaseFragment.
    instance.mPresenter = mPresenter;
  }
}
