/*
 * A Dagger MembersInjector that gives CollectActivity its presenter and a GridLayoutManager. Both
 * come from providers stored at construction and are read only when injectMembers runs.
 */
package cn.net.i4u.app.nurse.mvp.view.activity;

import android.support.v7.widget.GridLayoutManager;

import cn.net.i4u.app.nurse.mvp.presenter.CollectPresenter;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectActivity_MembersInjector implements MembersInjector<CollectActivity> {
  private final Provider<CollectPresenter> mPresenterProvider;

  private final Provider<GridLayoutManager> mLayoutManagerProvider;

  public CollectActivity_MembersInjector(Provider<CollectPresenter> mPresenterProvider, Provider<GridLayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<CollectActivity> create(Provider<CollectPresenter> mPresenterProvider, Provider<GridLayoutManager> mLayoutManagerProvider) {
    return new CollectActivity_MembersInjector(mPresenterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(CollectActivity instance) {
    // The presenter lives on BaseActivity and is set through that class's helper. The layout
    // manager is then written straight to CollectActivity's own field, in that order.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  /**
   * Public and static so other injectors or components can set the field directly. It writes
   * whatever it is given, including null.
   */
  public static void injectMLayoutManager(CollectActivity instance,
      GridLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
