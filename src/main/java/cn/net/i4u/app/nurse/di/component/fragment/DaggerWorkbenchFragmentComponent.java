/*
 * Dagger component implementation that builds a WorkbenchPresenter from the view and model bound
 * in WorkbenchFragmentModule and places it into a WorkbenchFragment. The expected call order is
 * builder(), workbenchFragmentModule(...), build() and then inject. Because each provider is
 * wrapped in DoubleCheck, a component creates each binding at most once and returns it to every
 * later caller.
 */
package cn.net.i4u.app.nurse.di.component.fragment;

import cn.net.i4u.app.nurse.di.module.fragment.WorkbenchFragmentModule;
import cn.net.i4u.app.nurse.di.module.fragment.WorkbenchFragmentModule_IWorkbenchModelFactory;
import cn.net.i4u.app.nurse.di.module.fragment.WorkbenchFragmentModule_IWorkbenchViewFactory;
import cn.net.i4u.app.nurse.di.module.fragment.WorkbenchFragmentModule_ProvideWorkbenchPresenterFactory;
import cn.net.i4u.app.nurse.mvp.model.imodel.IWorkbenchModel;
import cn.net.i4u.app.nurse.mvp.presenter.WorkbenchPresenter;
import cn.net.i4u.app.nurse.mvp.view.fragment.WorkbenchFragment;
import cn.net.i4u.app.nurse.mvp.view.fragment.base.BaseFragment_MembersInjector;
import cn.net.i4u.app.nurse.mvp.view.iview.IWorkbenchView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the workbench view, model and presenter providers.
 */
public final class DaggerWorkbenchFragmentComponent implements WorkbenchFragmentComponent {
  /**
   * The cached view provider is passed into the presenter factory rather than read directly during
   * injection.
   */
  private Provider<IWorkbenchView> iWorkbenchViewProvider;

  private Provider<IWorkbenchModel> iWorkbenchModelProvider;

  private Provider<WorkbenchPresenter> provideWorkbenchPresenterProvider;

  private DaggerWorkbenchFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are filled in dependency order: view and model first, then the presenter factory that
   * takes both; swapping them would give the factory null providers.
   */
  private void initialize(final Builder builder) {
    this.iWorkbenchViewProvider =
        DoubleCheck.provider(
            WorkbenchFragmentModule_IWorkbenchViewFactory.create(builder.workbenchFragmentModule));

    this.iWorkbenchModelProvider =
        DoubleCheck.provider(
            WorkbenchFragmentModule_IWorkbenchModelFactory.create(builder.workbenchFragmentModule));

    this.provideWorkbenchPresenterProvider =
        DoubleCheck.provider(
            WorkbenchFragmentModule_ProvideWorkbenchPresenterFactory.create(
                builder.workbenchFragmentModule, iWorkbenchViewProvider, iWorkbenchModelProvider));
  }

  @Override
  public void inject(WorkbenchFragment fragment) {
    injectWorkbenchFragment(fragment);
  }

  private WorkbenchFragment injectWorkbenchFragment(WorkbenchFragment instance) {
    // With one component, injecting a first and then a second fragment gives both the presenter
    // created by the first get().
    BaseFragment_MembersInjector.injectMPresenter(instance, provideWorkbenchPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private WorkbenchFragmentModule workbenchFragmentModule;

    private Builder() {}

    public WorkbenchFragmentComponent build() {
      // build throws IllegalStateException if the module setter was skipped; that setter throws on
      // null via checkNotNull, so a module that has been set is never null.
      if (workbenchFragmentModule == null) {
        throw new IllegalStateException(
            WorkbenchFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerWorkbenchFragmentComponent(this);
    }

    public Builder workbenchFragmentModule(WorkbenchFragmentModule workbenchFragmentModule) {
      this.workbenchFragmentModule = Preconditions.checkNotNull(workbenchFragmentModule);
      return this;
    }
  }
}
