/*
 * Injects a RechargeActivity with a RechargePresenter. A caller obtains a Builder, sets the
 * RechargeActivityModule and calls build(). The resulting component owns three cached providers,
 * with the presenter provider drawing on the view and model providers, and inject delivers the
 * presenter via BaseToolbarActivity_MembersInjector.
 */
package cn.net.i4u.app.nurse.di.component.activity;

import cn.net.i4u.app.nurse.di.module.activity.RechargeActivityModule;
import cn.net.i4u.app.nurse.di.module.activity.RechargeActivityModule_IRechargeModelFactory;
import cn.net.i4u.app.nurse.di.module.activity.RechargeActivityModule_IRechargeViewFactory;
import cn.net.i4u.app.nurse.di.module.activity.RechargeActivityModule_ProvideRechargePresenterFactory;
import cn.net.i4u.app.nurse.mvp.model.imodel.IRechargeModel;
import cn.net.i4u.app.nurse.mvp.presenter.RechargePresenter;
import cn.net.i4u.app.nurse.mvp.view.activity.RechargeActivity;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseToolbarActivity_MembersInjector;
import cn.net.i4u.app.nurse.mvp.view.iview.IRechargeView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * {@link RechargeActivity}
 *
 * @see RechargeActivityComponent
 */
public final class DaggerRechargeActivityComponent
        implements
        RechargeActivityComponent {
    private Provider<IRechargeView> iRechargeViewProvider;
    private Provider<IRechargeModel> iRechargeModelProvider;
    /**
     * Holds this component's single RechargePresenter once it is first requested; both sibling
     * providers are its inputs.
     */
    private Provider<RechargePresenter> provideRechargePresenterProvider;

    private DaggerRechargeActivityComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Each create call receives the module from the builder, which build() has already checked
        // is non-null. The presenter factory is created last so that it can take the two providers
        // assigned before it.
        this.iRechargeViewProvider = DoubleCheck.provider(RechargeActivityModule_IRechargeViewFactory.create(builder.rechargeActivityModule));
        this.iRechargeModelProvider = DoubleCheck.provider(RechargeActivityModule_IRechargeModelFactory.create(builder.rechargeActivityModule));
        this.provideRechargePresenterProvider = DoubleCheck.provider(RechargeActivityModule_ProvideRechargePresenterFactory.create(builder.rechargeActivityModule, iRechargeViewProvider, iRechargeModelProvider));
    }

    @Override
    public void inject(RechargeActivity activity) {
        injectRechargeActivity(activity);
    }

    private RechargeActivity injectRechargeActivity(RechargeActivity instance) {
        // Because DoubleCheck caches, calling inject twice on one component instance passes the
        // identical presenter both times.
        BaseToolbarActivity_MembersInjector.injectMPresenter(instance, provideRechargePresenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private RechargeActivityModule rechargeActivityModule;

        private Builder() {
        }

        public RechargeActivityComponent build() {
            // A missing module is reported as an IllegalStateException naming the canonical class
            // name of RechargeActivityModule.
            if (rechargeActivityModule == null) {
                throw new IllegalStateException(RechargeActivityModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerRechargeActivityComponent(this);
        }

        public Builder rechargeActivityModule(RechargeActivityModule rechargeActivityModule) {
            // Stores the module after a null check that throws NullPointerException, and returns
            // the same Builder for chaining.
            this.rechargeActivityModule = Preconditions.checkNotNull(rechargeActivityModule);
            return this;
        }

    }
}
