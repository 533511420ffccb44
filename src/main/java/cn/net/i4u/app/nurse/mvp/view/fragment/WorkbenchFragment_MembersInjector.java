/*
 * Sets a WorkbenchFragment's presenter field from a Provider of WorkbenchPresenter, using the
 * shared base-fragment injector.
 */
package cn.net.i4u.app.nurse.mvp.view.fragment;

import cn.net.i4u.app.nurse.mvp.presenter.WorkbenchPresenter;
import cn.net.i4u.app.nurse.mvp.view.fragment.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkbenchFragment_MembersInjector implements MembersInjector<WorkbenchFragment> {
  private final Provider<WorkbenchPresenter> mPresenterProvider;

  public WorkbenchFragment_MembersInjector(Provider<WorkbenchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WorkbenchFragment> create(
      Provider<WorkbenchPresenter> mPresenterProvider) {
    return new WorkbenchFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WorkbenchFragment instance) {
    // The provider is queried on every injectMembers call, so one injector can serve many
    // fragments; whether they share a presenter depends on the provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
