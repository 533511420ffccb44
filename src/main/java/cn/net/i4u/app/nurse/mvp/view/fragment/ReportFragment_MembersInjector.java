/*
 * Fills a ReportFragment's injected members for Dagger: it holds a ReportPresenter provider and,
 * on each injectMembers call, takes one presenter from it and passes it to the base fragment's
 * presenter setter.
 */
package cn.net.i4u.app.nurse.mvp.view.fragment;

import cn.net.i4u.app.nurse.mvp.presenter.ReportPresenter;
import cn.net.i4u.app.nurse.mvp.view.fragment.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportFragment_MembersInjector
    implements MembersInjector<ReportFragment> {
  private final Provider<ReportPresenter> mPresenterProvider;

  public ReportFragment_MembersInjector(Provider<ReportPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReportFragment> create(
      Provider<ReportPresenter> mPresenterProvider) {
    return new ReportFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReportFragment instance) {
    // This runs when the Dagger component's inject method is called from the fragment's initView.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
