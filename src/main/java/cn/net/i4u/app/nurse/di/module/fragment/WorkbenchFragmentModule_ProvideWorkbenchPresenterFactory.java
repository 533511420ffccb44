/*
 * Turns a WorkbenchFragmentModule and two providers into a Factory of WorkbenchPresenter. Nothing
 * is resolved at construction: the view and model are fetched from the providers each time get
 * runs. Both get and the static proxy throw a NullPointerException with the message shown if the
 * module returns null.
 */
package cn.net.i4u.app.nurse.di.module.fragment;

import cn.net.i4u.app.nurse.mvp.model.imodel.IWorkbenchModel;
import cn.net.i4u.app.nurse.mvp.presenter.WorkbenchPresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.IWorkbenchView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds WorkbenchPresenter through WorkbenchFragmentModule.provideWorkbenchPresenter from the view and
 * model providers.
 */
public final class WorkbenchFragmentModule_ProvideWorkbenchPresenterFactory implements Factory<WorkbenchPresenter> {
  private final WorkbenchFragmentModule module;

  private final Provider<IWorkbenchView> iViewProvider;

  private final Provider<IWorkbenchModel> iModelProvider;

  public WorkbenchFragmentModule_ProvideWorkbenchPresenterFactory(
      WorkbenchFragmentModule module,
      Provider<IWorkbenchView> iViewProvider,
      Provider<IWorkbenchModel> iModelProvider) {
    this.module = module;
    this.iViewProvider = iViewProvider;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public WorkbenchPresenter get() {
    // The view provider is asked before the model provider. Each call builds a new
    // WorkbenchPresenter, and also a new WorkbenchModel when the model provider is backed by
    // iWorkbenchModel.
    return Preconditions.checkNotNull(
        module.provideWorkbenchPresenter(iViewProvider.get(), iModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WorkbenchFragmentModule_ProvideWorkbenchPresenterFactory create(
      WorkbenchFragmentModule module,
      Provider<IWorkbenchView> iViewProvider,
      Provider<IWorkbenchModel> iModelProvider) {
    return new WorkbenchFragmentModule_ProvideWorkbenchPresenterFactory(
        module, iViewProvider, iModelProvider);
  }

  /**
   * Static alternative for callers that already hold a view and a model, so no provider is
   * involved.
   */
  public static WorkbenchPresenter proxyProvideWorkbenchPresenter(
      WorkbenchFragmentModule instance, IWorkbenchView iView, IWorkbenchModel iModel) {
    return Preconditions.checkNotNull(
        instance.provideWorkbenchPresenter(iView, iModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
