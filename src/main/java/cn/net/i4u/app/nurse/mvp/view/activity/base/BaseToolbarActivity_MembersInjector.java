/*
 * Injects a presenter of any BasePresenter subtype P into a BaseToolbarActivity through Dagger. A
 * new value is requested from the provider on each injectMembers call and assigned directly to
 * mPresenter. The static injectMPresenter lets other injectors set the same field without building
 * this object.
 */
package cn.net.i4u.app.nurse.mvp.view.activity.base;

import cn.net.i4u.app.nurse.mvp.presenter.base.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseToolbarActivity_MembersInjector<P extends BasePresenter> implements MembersInjector<BaseToolbarActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseToolbarActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends BasePresenter> MembersInjector<BaseToolbarActivity<P>> create(Provider<P> mPresenterProvider) {  
      return new BaseToolbarActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseToolbarActivity<P> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <P extends BasePresenter> void injectMPresenter(BaseToolbarActivity<P> instance, P mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
