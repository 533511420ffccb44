/*
 * Supplies a PlanDetailActivity with its presenter through Dagger. The Builder takes the required
 * PlanDetailActivityModule, build() creates the component, and initialize links memoized view and
 * model providers into the presenter provider. inject then fetches that presenter and passes it,
 * with the activity, to BaseToolbarActivity_MembersInjector.
 */
package cn.net.i4u.app.nurse.di.component.activity;

import cn.net.i4u.app.nurse.di.module.activity.PlanDetailActivityModule;
import cn.net.i4u.app.nurse.di.module.activity.PlanDetailActivityModule_IPlanDetailModelFactory;
import cn.net.i4u.app.nurse.di.module.activity.PlanDetailActivityModule_IPlanDetailViewFactory;
import cn.net.i4u.app.nurse.di.module.activity.PlanDetailActivityModule_ProvidePlanDetailPresenterFactory;
import cn.net.i4u.app.nurse.mvp.model.imodel.IPlanDetailModel;
import cn.net.i4u.app.nurse.mvp.presenter.PlanDetailPresenter;
import cn.net.i4u.app.nurse.mvp.view.activity.PlanDetailActivity;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseToolbarActivity_MembersInjector;
import cn.net.i4u.app.nurse.mvp.view.iview.IPlanDetailView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * {@link PlanDetailActivity}
 *
 * @see PlanDetailActivityComponent
 */
public final class DaggerPlanDetailActivityComponent
        implements
        PlanDetailActivityComponent {
    private Provider<IPlanDetailView> iPlanDetailViewProvider;
    private Provider<IPlanDetailModel> iPlanDetailModelProvider;
    /**
     * Fed by the two providers above, so the presenter it returns shares their view and model
     * instances.
     */
    private Provider<PlanDetailPresenter> providePlanDetailPresenterProvider;

    private DaggerPlanDetailActivityComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // The view and model providers have to be assigned before the presenter factory on the
        // last line is created, because their references are captured at that point; swapping the
        // order would pass it nulls.
        this.iPlanDetailViewProvider = DoubleCheck.provider(PlanDetailActivityModule_IPlanDetailViewFactory.create(builder.planDetailActivityModule));
        this.iPlanDetailModelProvider = DoubleCheck.provider(PlanDetailActivityModule_IPlanDetailModelFactory.create(builder.planDetailActivityModule));
        this.providePlanDetailPresenterProvider = DoubleCheck.provider(PlanDetailActivityModule_ProvidePlanDetailPresenterFactory.create(builder.planDetailActivityModule, iPlanDetailViewProvider, iPlanDetailModelProvider));
    }

    @Override
    public void inject(PlanDetailActivity activity) {
        injectPlanDetailActivity(activity);
    }

    private PlanDetailActivity injectPlanDetailActivity(PlanDetailActivity instance) {
        // DoubleCheck calls its wrapped factory only on the first get(), so a second inject on the
        // same component hands over the same presenter.
        BaseToolbarActivity_MembersInjector.injectMPresenter(instance, providePlanDetailPresenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private PlanDetailActivityModule planDetailActivityModule;

        private Builder() {
        }

        public PlanDetailActivityComponent build() {
            // A component cannot be built without its module; the IllegalStateException message
            // names the module class.
            if (planDetailActivityModule == null) {
                throw new IllegalStateException(PlanDetailActivityModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerPlanDetailActivityComponent(this);
        }

        public Builder planDetailActivityModule(PlanDetailActivityModule planDetailActivityModule) {
            // A null argument fails here with a NullPointerException rather than later in build();
            // a repeat call replaces the earlier module.
            this.planDetailActivityModule = Preconditions.checkNotNull(planDetailActivityModule);
            return this;
        }

    }
}
