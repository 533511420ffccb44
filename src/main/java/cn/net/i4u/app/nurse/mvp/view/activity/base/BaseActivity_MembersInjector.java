/*
 * Fills BaseActivity's injected presenter field. injectMembers takes a value from the Provider and
 * hands it to the static injectMPresenter, which assigns mPresenter.
 */
package cn.net.i4u.app.nurse.mvp.view.activity.base;

import cn.net.i4u.app.nurse.mvp.presenter.base.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector<P extends BasePresenter> implements MembersInjector<BaseActivity<P>> {
  /**
   * Whether each get returns a new presenter or a shared one depends on the provider's scope.
   */
  private final Provider<P> mPresenterProvider;

  public BaseActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends BasePresenter> MembersInjector<BaseActivity<P>> create(Provider<P> mPresenterProvider) {
    return new BaseActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseActivity<P> instance) {
    // The provider is asked on every call, so injecting the same activity twice replaces its
    // presenter with whatever the provider returns at that time.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static, so the subclass injectors and the Dagger components set the presenter directly.
   */
  public static <P extends BasePresenter> void injectMPresenter(BaseActivity<P> instance, P mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
