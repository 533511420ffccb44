/*
 * Gives SettleActivity a SettlePresenter through Dagger. A Builder collects the
 * SettleActivityModule, build() verifies it, and initialize turns the module into cached view,
 * model and presenter providers, the last built on the first two. inject reads the presenter and
 * hands it over using BaseToolbarActivity_MembersInjector.
 */
package cn.net.i4u.app.nurse.di.component.activity;

import cn.net.i4u.app.nurse.di.module.activity.SettleActivityModule;
import cn.net.i4u.app.nurse.di.module.activity.SettleActivityModule_ISettleModelFactory;
import cn.net.i4u.app.nurse.di.module.activity.SettleActivityModule_ISettleViewFactory;
import cn.net.i4u.app.nurse.di.module.activity.SettleActivityModule_ProvideSettlePresenterFactory;
import cn.net.i4u.app.nurse.mvp.model.imodel.ISettleModel;
import cn.net.i4u.app.nurse.mvp.presenter.SettlePresenter;
import cn.net.i4u.app.nurse.mvp.view.activity.SettleActivity;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseToolbarActivity_MembersInjector;
import cn.net.i4u.app.nurse.mvp.view.iview.ISettleView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * {@link SettleActivity}
 *
 * @see SettleActivityComponent
 */
public final class DaggerSettleActivityComponent
        implements
                SettleActivityComponent {
    /**
     * After its first get() this always returns the same view, which is what the presenter factory
     * receives.
     */
    private Provider<ISettleView> iSettleViewProvider;
    private Provider<ISettleModel> iSettleModelProvider;
    private Provider<SettlePresenter> provideSettlePresenterProvider;

    private DaggerSettleActivityComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // The module comes straight from the builder; build() rejects a missing one, so it is
        // non-null here.
        this.iSettleViewProvider = DoubleCheck.provider(SettleActivityModule_ISettleViewFactory.create(builder.settleActivityModule));
        this.iSettleModelProvider = DoubleCheck.provider(SettleActivityModule_ISettleModelFactory.create(builder.settleActivityModule));
        // Placed last because the factory takes the two provider fields by reference when it is
        // created; assigning it first would give it nulls.
        this.provideSettlePresenterProvider = DoubleCheck.provider(SettleActivityModule_ProvideSettlePresenterFactory.create(builder.settleActivityModule, iSettleViewProvider, iSettleModelProvider));
    }

    @Override
    public void inject(SettleActivity activity) {
        injectSettleActivity(activity);
    }

    private SettleActivity injectSettleActivity(SettleActivity instance) {
        // DoubleCheck caches the presenter, so calling inject twice on one component gives both
        // calls the same SettlePresenter.
        BaseToolbarActivity_MembersInjector.injectMPresenter(instance, provideSettlePresenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private SettleActivityModule settleActivityModule;

        private Builder() {
        }

        public SettleActivityComponent build() {
            // Throws an IllegalStateException naming SettleActivityModule when no module was set.
            if (settleActivityModule == null) {
                throw new IllegalStateException(SettleActivityModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerSettleActivityComponent(this);
        }

        public Builder settleActivityModule(SettleActivityModule settleActivityModule) {
            // A null module throws a NullPointerException here; otherwise the builder returns
            // itself for chaining.
            this.settleActivityModule = Preconditions.checkNotNull(settleActivityModule);
            return this;
        }

    }
}
