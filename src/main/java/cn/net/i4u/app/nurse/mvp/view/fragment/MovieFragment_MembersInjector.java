/*
 * Fills a MovieFragment's injected members for Dagger from three providers stored at construction.
 * injectMembers sets the presenter through the base fragment's setter first, then the dialog, then
 * a lazy wrapper for the layout manager. The presenter and dialog providers are drawn from again
 * on every call.
 */
package cn.net.i4u.app.nurse.mvp.view.fragment;

import android.support.v7.widget.LinearLayoutManager;

import cn.net.i4u.app.nurse.mvp.presenter.MoviePresenter;
import cn.net.i4u.app.nurse.mvp.view.fragment.base.BaseFragment_MembersInjector;
import cn.net.i4u.app.nurse.mvp.view.widget.MaterialDialog;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class MovieFragment_MembersInjector implements MembersInjector<MovieFragment> {
  private final Provider<MoviePresenter> mPresenterProvider;

  private final Provider<MaterialDialog> mDialogProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  public MovieFragment_MembersInjector(
      Provider<MoviePresenter> mPresenterProvider,
      Provider<MaterialDialog> mDialogProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDialogProvider = mDialogProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<MovieFragment> create(
      Provider<MoviePresenter> mPresenterProvider,
      Provider<MaterialDialog> mDialogProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    return new MovieFragment_MembersInjector(
        mPresenterProvider, mDialogProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(MovieFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMDialog(instance, mDialogProvider.get());
    // DoubleCheck.lazy holds off calling the provider until the fragment first calls get on the
    // wrapper, then returns that same instance on later calls, so no layout manager is built
    // before first use.
    injectMLayoutManager(instance, DoubleCheck.lazy(mLayoutManagerProvider));
  }

  /**
   * These setters are static, so they can be called with just the fragment and the value, without
   * an injector instance.
   */
  public static void injectMDialog(MovieFragment instance, MaterialDialog mDialog) {
    instance.mDialog = mDialog;
  }

  public static void injectMLayoutManager(
      MovieFragment instance, Lazy<LinearLayoutManager> mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
