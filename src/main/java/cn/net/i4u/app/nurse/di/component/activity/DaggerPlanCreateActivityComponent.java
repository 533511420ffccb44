/*
 * Connects a PlanCreateActivity to its presenter using one PlanCreateActivityModule. Builder
 * receives the module, and build constructs the component, which turns the module's view, model
 * and presenter factories into cached providers. inject then sets the presenter on the activity.
 * The module must be supplied before build, and all activities injected by one component share one
 * presenter.
 */
package cn.net.i4u.app.nurse.di.component.activity;

import cn.net.i4u.app.nurse.di.module.activity.PlanCreateActivityModule;
import cn.net.i4u.app.nurse.di.module.activity.PlanCreateActivityModule_IPlanCreateModelFactory;
import cn.net.i4u.app.nurse.di.module.activity.PlanCreateActivityModule_IPlanCreateViewFactory;
import cn.net.i4u.app.nurse.di.module.activity.PlanCreateActivityModule_ProvidePlanCreatePresenterFactory;
import cn.net.i4u.app.nurse.mvp.model.imodel.IPlanCreateModel;
import cn.net.i4u.app.nurse.mvp.presenter.PlanCreatePresenter;
import cn.net.i4u.app.nurse.mvp.view.activity.PlanCreateActivity;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseToolbarActivity_MembersInjector;
import cn.net.i4u.app.nurse.mvp.view.iview.IPlanCreateView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPlanCreateActivityComponent implements PlanCreateActivityComponent {
  /**
   * DoubleCheck wraps each provider, so its module factory runs on the first get() only and the
   * stored object is returned afterwards.
   */
  private Provider<IPlanCreateView> iPlanCreateViewProvider;

  private Provider<IPlanCreateModel> iPlanCreateModelProvider;

  private Provider<PlanCreatePresenter> providePlanCreatePresenterProvider;

  /**
   * The constructor is private, so components come only from Builder.build, which guarantees a
   * non-null module.
   */
  private DaggerPlanCreateActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * View and model providers are set before the presenter provider because its factory is built
   * from them. The reverse order would pass it null providers.
   */
  private void initialize(final Builder builder) {
    this.iPlanCreateViewProvider =
        DoubleCheck.provider(
            PlanCreateActivityModule_IPlanCreateViewFactory.create(
                builder.planCreateActivityModule));
    this.iPlanCreateModelProvider =
        DoubleCheck.provider(
            PlanCreateActivityModule_IPlanCreateModelFactory.create(
                builder.planCreateActivityModule));
    this.providePlanCreatePresenterProvider =
        DoubleCheck.provider(
            PlanCreateActivityModule_ProvidePlanCreatePresenterFactory.create(
                builder.planCreateActivityModule,
                iPlanCreateViewProvider,
                iPlanCreateModelProvider));
  }

  @Override
  public void inject(PlanCreateActivity planCreateActivity) {
    injectPlanCreateActivity(planCreateActivity);
  }

  /**
   * The first call creates the presenter and later calls reuse it. The given activity is returned
   * unchanged apart from the injected member.
   */
  private PlanCreateActivity injectPlanCreateActivity(PlanCreateActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMPresenter(
        instance, providePlanCreatePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private PlanCreateActivityModule planCreateActivityModule;

    private Builder() {}

    public PlanCreateActivityComponent build() {
      // A missing module is rejected here with an IllegalStateException naming the module class,
      // before any provider exists.
      if (planCreateActivityModule == null) {
        throw new IllegalStateException(
            PlanCreateActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerPlanCreateActivityComponent(this);
    }

    public Builder planCreateActivityModule(
        PlanCreateActivityModule planCreateActivityModule) {
      // A null module throws a NullPointerException immediately. Calling this setter again keeps
      // only the newest module.
      this.planCreateActivityModule = Preconditions.checkNotNull(planCreateActivityModule);
      return this;
    }
  }
}
