/*
 * Builds the object graph that gives a PlanSignActivity its PlanSignPresenter. The constructor is
 * private, so construction only goes through builder() and then build(), which insists on a
 * PlanSignActivityModule. initialize turns that module into three DoubleCheck providers, and
 * inject reads the presenter one and passes it to BaseToolbarActivity_MembersInjector.
 */
package cn.net.i4u.app.nurse.di.component.activity;

import cn.net.i4u.app.nurse.di.module.activity.PlanSignActivityModule;
import cn.net.i4u.app.nurse.di.module.activity.PlanSignActivityModule_IPlanSignModelFactory;
import cn.net.i4u.app.nurse.di.module.activity.PlanSignActivityModule_IPlanSignViewFactory;
import cn.net.i4u.app.nurse.di.module.activity.PlanSignActivityModule_ProvidePlanSignPresenterFactory;
import cn.net.i4u.app.nurse.mvp.model.imodel.IPlanSignModel;
import cn.net.i4u.app.nurse.mvp.presenter.PlanSignPresenter;
import cn.net.i4u.app.nurse.mvp.view.activity.PlanSignActivity;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseToolbarActivity_MembersInjector;
import cn.net.i4u.app.nurse.mvp.view.iview.IPlanSignView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * {@link PlanSignActivity}
 *
 * @see PlanSignActivityComponent
 */
public final class DaggerPlanSignActivityComponent
        implements
                PlanSignActivityComponent {
    /**
     * Memoized, so the presenter factory receives the same view object on every request within
     * this component.
     */
    private Provider<IPlanSignView> iPlanSignViewProvider;
    private Provider<IPlanSignModel> iPlanSignModelProvider;
    private Provider<PlanSignPresenter> providePlanSignPresenterProvider;

    private DaggerPlanSignActivityComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Order matters: the presenter factory on the third line receives the view and model
        // provider fields as they stand, so they must already be set.
        this.iPlanSignViewProvider = DoubleCheck.provider(PlanSignActivityModule_IPlanSignViewFactory.create(builder.planSignActivityModule));
        this.iPlanSignModelProvider = DoubleCheck.provider(PlanSignActivityModule_IPlanSignModelFactory.create(builder.planSignActivityModule));
        this.providePlanSignPresenterProvider = DoubleCheck.provider(PlanSignActivityModule_ProvidePlanSignPresenterFactory.create(builder.planSignActivityModule, iPlanSignViewProvider, iPlanSignModelProvider));
    }

    @Override
    public void inject(PlanSignActivity activity) {
        injectPlanSignActivity(activity);
    }

    private PlanSignActivity injectPlanSignActivity(PlanSignActivity instance) {
        // This is the first point where the provider chain is asked for a value; because each
        // level caches, repeated injects with one component return one presenter.
        BaseToolbarActivity_MembersInjector.injectMPresenter(instance, providePlanSignPresenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private PlanSignActivityModule planSignActivityModule;

        private Builder() {
        }

        public PlanSignActivityComponent build() {
            // Guards against build() being called before planSignActivityModule(...), which would
            // otherwise leave every factory with a null module.
            if (planSignActivityModule == null) {
                throw new IllegalStateException(PlanSignActivityModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerPlanSignActivityComponent(this);
        }

        public Builder planSignActivityModule(PlanSignActivityModule planSignActivityModule) {
            // Nulls are refused at once by Preconditions.checkNotNull; the builder returns itself
            // so the call can chain straight into build().
            this.planSignActivityModule = Preconditions.checkNotNull(planSignActivityModule);
            return this;
        }

    }
}
