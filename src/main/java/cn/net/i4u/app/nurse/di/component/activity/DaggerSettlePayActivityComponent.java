/*
 * Assembles the SettlePayActivity graph. builder() and settlePayActivityModule(...) provide the
 * only required input, and build() checks it and runs initialize. initialize creates three
 * DoubleCheck providers, where the presenter provider uses the view and model ones. inject fetches
 * the presenter and gives it to BaseToolbarActivity_MembersInjector with the activity.
 */
package cn.net.i4u.app.nurse.di.component.activity;

import cn.net.i4u.app.nurse.di.module.activity.SettlePayActivityModule;
import cn.net.i4u.app.nurse.di.module.activity.SettlePayActivityModule_ISettlePayModelFactory;
import cn.net.i4u.app.nurse.di.module.activity.SettlePayActivityModule_ISettlePayViewFactory;
import cn.net.i4u.app.nurse.di.module.activity.SettlePayActivityModule_ProvideSettlePayPresenterFactory;
import cn.net.i4u.app.nurse.mvp.model.imodel.ISettlePayModel;
import cn.net.i4u.app.nurse.mvp.presenter.SettlePayPresenter;
import cn.net.i4u.app.nurse.mvp.view.activity.SettlePayActivity;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseToolbarActivity_MembersInjector;
import cn.net.i4u.app.nurse.mvp.view.iview.ISettlePayView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * {@link SettlePayActivity}
 *
 * @see SettlePayActivityComponent
 */


public final class DaggerSettlePayActivityComponent
        implements
                SettlePayActivityComponent {
    private Provider<ISettlePayView> iSettlePayViewProvider;
    private Provider<ISettlePayModel> iSettlePayModelProvider;
    /**
     * One presenter per component, made from the memoized view and model above.
     */
    private Provider<SettlePayPresenter> provideSettlePayPresenterProvider;

    /**
     * The builder is the only caller, so initialize always sees a module that build() has checked.
     */
    private DaggerSettlePayActivityComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.iSettlePayViewProvider = DoubleCheck.provider(SettlePayActivityModule_ISettlePayViewFactory.create(builder.settlePayActivityModule));
        this.iSettlePayModelProvider = DoubleCheck.provider(SettlePayActivityModule_ISettlePayModelFactory.create(builder.settlePayActivityModule));
        // The two providers passed here must already be assigned, which is why this line follows
        // them.
        this.provideSettlePayPresenterProvider = DoubleCheck.provider(SettlePayActivityModule_ProvideSettlePayPresenterFactory.create(builder.settlePayActivityModule, iSettlePayViewProvider, iSettlePayModelProvider));
    }

    @Override
    public void inject(SettlePayActivity activity) {
        injectSettlePayActivity(activity);
    }

    private SettlePayActivity injectSettlePayActivity(SettlePayActivity instance) {
        // The first inject triggers presenter creation; any later inject on this component
        // receives that same cached instance.
        BaseToolbarActivity_MembersInjector.injectMPresenter(instance, provideSettlePayPresenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private SettlePayActivityModule settlePayActivityModule;

        private Builder() {
        }

        public SettlePayActivityComponent build() {
            // build() refuses to run without a module and throws an IllegalStateException with the
            // module's canonical class name.
            if (settlePayActivityModule == null) {
                throw new IllegalStateException(SettlePayActivityModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerSettlePayActivityComponent(this);
        }

        public Builder settlePayActivityModule(SettlePayActivityModule settlePayActivityModule) {
            // Preconditions.checkNotNull throws a NullPointerException on a null module; a second
            // call overwrites the first, and the builder returns itself for chaining.
            this.settlePayActivityModule = Preconditions.checkNotNull(settlePayActivityModule);
            return this;
        }

    }
}
