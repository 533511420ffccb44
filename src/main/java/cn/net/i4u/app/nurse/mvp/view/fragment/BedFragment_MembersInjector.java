/*
 * Fills a BedFragment's injected members for Dagger. The constructor or create stores a
 * BedPresenter provider, and each injectMembers call takes a presenter from it and hands it to the
 * base fragment's presenter setter.
 */
package cn.net.i4u.app.nurse.mvp.view.fragment;

import cn.net.i4u.app.nurse.mvp.presenter.BedPresenter;
import cn.net.i4u.app.nurse.mvp.view.fragment.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BedFragment_MembersInjector
    implements MembersInjector<BedFragment> {
  private final Provider<BedPresenter> mPresenterProvider;

  public BedFragment_MembersInjector(Provider<BedPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BedFragment> create(
      Provider<BedPresenter> mPresenterProvider) {
    return new BedFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BedFragment instance) {
    // The provider is asked again on every injection, so whether fragments share one presenter
    // depends on how that provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
