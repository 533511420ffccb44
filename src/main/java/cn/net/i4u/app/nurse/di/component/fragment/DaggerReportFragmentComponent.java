/*
 * Dagger component implementation that assembles a ReportPresenter from the report view and model
 * given by ReportFragmentModule and passes it into a ReportFragment. It is used through builder(),
 * reportFragmentModule(...), build() and then inject. Each provider is wrapped in DoubleCheck, so
 * every binding is made once per component and reused.
 */
package cn.net.i4u.app.nurse.di.component.fragment;

import cn.net.i4u.app.nurse.di.module.fragment.ReportFragmentModule;
import cn.net.i4u.app.nurse.di.module.fragment.ReportFragmentModule_IReportModelFactory;
import cn.net.i4u.app.nurse.di.module.fragment.ReportFragmentModule_IReportViewFactory;
import cn.net.i4u.app.nurse.di.module.fragment.ReportFragmentModule_ProvideReportPresenterFactory;
import cn.net.i4u.app.nurse.mvp.model.imodel.IReportModel;
import cn.net.i4u.app.nurse.mvp.presenter.ReportPresenter;
import cn.net.i4u.app.nurse.mvp.view.fragment.ReportFragment;
import cn.net.i4u.app.nurse.mvp.view.fragment.base.BaseFragment_MembersInjector;
import cn.net.i4u.app.nurse.mvp.view.iview.IReportView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerReportFragmentComponent implements ReportFragmentComponent {
  private Provider<IReportView> iReportViewProvider;

  private Provider<IReportModel> iReportModelProvider;

  private Provider<ReportPresenter> provideReportPresenterProvider;

  private DaggerReportFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters here: the presenter factory receives the view and model providers, so both
   * fields must hold values before it is created.
   */
  private void initialize(final Builder builder) {
    this.iReportViewProvider =
        DoubleCheck.provider(
            ReportFragmentModule_IReportViewFactory.create(builder.reportFragmentModule));

    this.iReportModelProvider =
        DoubleCheck.provider(
            ReportFragmentModule_IReportModelFactory.create(builder.reportFragmentModule));

    this.provideReportPresenterProvider =
        DoubleCheck.provider(
            ReportFragmentModule_ProvideReportPresenterFactory.create(
                builder.reportFragmentModule, iReportViewProvider, iReportModelProvider));
  }

  @Override
  public void inject(ReportFragment fragment) {
    injectReportFragment(fragment);
  }

  private ReportFragment injectReportFragment(ReportFragment instance) {
    // The first get() creates the presenter and caches it; a second inject on the same component
    // hands over that same instance rather than a new one.
    BaseFragment_MembersInjector.injectMPresenter(instance, provideReportPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ReportFragmentModule reportFragmentModule;

    private Builder() {}

    public ReportFragmentComponent build() {
      // A component cannot be built without the module. A missing module throws
      // IllegalStateException here, and passing null to reportFragmentModule throws earlier.
      if (reportFragmentModule == null) {
        throw new IllegalStateException(
            ReportFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerReportFragmentComponent(this);
    }

    public Builder reportFragmentModule(ReportFragmentModule reportFragmentModule) {
      this.reportFragmentModule = Preconditions.checkNotNull(reportFragmentModule);
      return this;
    }
  }
}
