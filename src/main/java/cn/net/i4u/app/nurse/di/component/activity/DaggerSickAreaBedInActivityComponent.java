/*
 * Wires and injects the presenter for SickAreaBedInActivity. A caller gets a Builder, sets the
 * required module and calls build(), whose constructor runs initialize() to create three providers
 * from that module. The view and model providers feed the presenter provider, and DoubleCheck
 * wraps each one, so one component yields at most one view, one model and one presenter. inject()
 * then stores that presenter in the field inherited from the toolbar base activity.
 */
package cn.net.i4u.app.nurse.di.component.activity;

import cn.net.i4u.app.nurse.di.module.activity.SickAreaBedInActivityModule;
import cn.net.i4u.app.nurse.di.module.activity.SickAreaBedInActivityModule_ISickAreaBedInModelFactory;
import cn.net.i4u.app.nurse.di.module.activity.SickAreaBedInActivityModule_ISickAreaBedInViewFactory;
import cn.net.i4u.app.nurse.di.module.activity.SickAreaBedInActivityModule_ProvideSickAreaBedInPresenterFactory;
import cn.net.i4u.app.nurse.mvp.model.imodel.ISickAreaBedInModel;
import cn.net.i4u.app.nurse.mvp.presenter.SickAreaBedInPresenter;
import cn.net.i4u.app.nurse.mvp.view.activity.SickAreaBedInActivity;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseToolbarActivity_MembersInjector;
import cn.net.i4u.app.nurse.mvp.view.iview.ISickAreaBedInView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * auto generation code by Dagger 2 -_-!
 */
public final class DaggerSickAreaBedInActivityComponent implements SickAreaBedInActivityComponent {
    /**
     * Assigned only in initialize(); each holds a DoubleCheck wrapper, so repeated get() calls on
     * one component return the first instance created.
     */
    private Provider<ISickAreaBedInModel> iSickAreaBedInModelProvider;

    private Provider<ISickAreaBedInView> iSickAreaBedInViewProvider;

    private Provider<SickAreaBedInPresenter> provideSickAreaBedInPresenterProvider;

    private DaggerSickAreaBedInActivityComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The view and model providers are assigned before the presenter provider because the
     * presenter factory captures these fields when it is created; reversing the order would hand
     * it null providers.
     */
    private void initialize(final Builder builder) {

        this.iSickAreaBedInViewProvider =
                DoubleCheck.provider(
                        SickAreaBedInActivityModule_ISickAreaBedInViewFactory.create(
                                builder.sickAreaBedInActivityModule));

        this.iSickAreaBedInModelProvider =
                DoubleCheck.provider(
                        SickAreaBedInActivityModule_ISickAreaBedInModelFactory.create(
                                builder.sickAreaBedInActivityModule));

        this.provideSickAreaBedInPresenterProvider =
                DoubleCheck.provider(
                        SickAreaBedInActivityModule_ProvideSickAreaBedInPresenterFactory.create(
                                builder.sickAreaBedInActivityModule,
                                iSickAreaBedInViewProvider,
                                iSickAreaBedInModelProvider));
    }

    @Override
    public void inject(SickAreaBedInActivity sickAreaBedInActivity) {
        injectSickAreaBedInActivity(sickAreaBedInActivity);
    }

    private SickAreaBedInActivity injectSickAreaBedInActivity(
            SickAreaBedInActivity instance) {
        // The presenter field belongs to the toolbar base class; injecting twice with the same
        // component assigns the same cached presenter again.
        BaseToolbarActivity_MembersInjector.injectMPresenter(
                instance, provideSickAreaBedInPresenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private SickAreaBedInActivityModule sickAreaBedInActivityModule;

        private Builder() {
        }

        public SickAreaBedInActivityComponent build() {
            // The module has no default, so a missing one fails here with an IllegalStateException
            // naming the module class, not later during injection.
            if (sickAreaBedInActivityModule == null) {
                throw new IllegalStateException(
                        SickAreaBedInActivityModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerSickAreaBedInActivityComponent(this);
        }

        public Builder sickAreaBedInActivityModule(
                SickAreaBedInActivityModule sickAreaBedInActivityModule) {
            // A null module is rejected at once with NullPointerException; calling this setter
            // again replaces the earlier module before build().
            this.sickAreaBedInActivityModule =
                    Preconditions.checkNotNull(sickAreaBedInActivityModule);
            return this;
        }
    }
}
