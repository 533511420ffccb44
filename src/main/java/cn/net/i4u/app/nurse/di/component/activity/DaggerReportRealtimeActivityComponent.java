/*
 * Provides ReportRealtimeActivity with its presenter. builder() and the module setter gather the
 * one required ReportRealtimeActivityModule, and build() checks it and constructs the component.
 * initialize chains three memoized providers in which the presenter factory consumes the view and
 * model providers. Calling inject asks for the presenter and gives it to the activity through
 * BaseToolbarActivity_MembersInjector.
 */
package cn.net.i4u.app.nurse.di.component.activity;

import cn.net.i4u.app.nurse.di.module.activity.ReportRealtimeActivityModule;
import cn.net.i4u.app.nurse.di.module.activity.ReportRealtimeActivityModule_IReportRealtimeModelFactory;
import cn.net.i4u.app.nurse.di.module.activity.ReportRealtimeActivityModule_IReportRealtimeViewFactory;
import cn.net.i4u.app.nurse.di.module.activity.ReportRealtimeActivityModule_ProvideReportRealtimePresenterFactory;
import cn.net.i4u.app.nurse.mvp.model.imodel.IReportRealtimeModel;
import cn.net.i4u.app.nurse.mvp.presenter.ReportRealtimePresenter;
import cn.net.i4u.app.nurse.mvp.view.activity.ReportRealtimeActivity;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseToolbarActivity_MembersInjector;
import cn.net.i4u.app.nurse.mvp.view.iview.IReportRealtimeView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * {@link ReportRealtimeActivity}
 *
 * @see ReportRealtimeActivityComponent
 */


public final class DaggerReportRealtimeActivityComponent
        implements
                ReportRealtimeActivityComponent {
    private Provider<IReportRealtimeView> iReportRealtimeViewProvider;
    private Provider<IReportRealtimeModel> iReportRealtimeModelProvider;
    /**
     * Produces the presenter once per component, built from whatever the view and model providers
     * yield.
     */
    private Provider<ReportRealtimePresenter> provideReportRealtimePresenterProvider;

    /**
     * Private, so the only route to an instance is builder() then build(), which guarantees the
     * module has been set before initialize reads it.
     */
    private DaggerReportRealtimeActivityComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // DoubleCheck wraps each factory so that its value is computed on the first get() and then
        // reused.
        this.iReportRealtimeViewProvider = DoubleCheck.provider(ReportRealtimeActivityModule_IReportRealtimeViewFactory.create(builder.reportRealtimeActivityModule));
        this.iReportRealtimeModelProvider = DoubleCheck.provider(ReportRealtimeActivityModule_IReportRealtimeModelFactory.create(builder.reportRealtimeActivityModule));
        // Depends on the view and model provider fields already being assigned, because their
        // references are passed in now.
        this.provideReportRealtimePresenterProvider = DoubleCheck.provider(ReportRealtimeActivityModule_ProvideReportRealtimePresenterFactory.create(builder.reportRealtimeActivityModule, iReportRealtimeViewProvider, iReportRealtimeModelProvider));
    }

    @Override
    public void inject(ReportRealtimeActivity activity) {
        injectReportRealtimeActivity(activity);
    }

    private ReportRealtimeActivity injectReportRealtimeActivity(ReportRealtimeActivity instance) {
        // Repeated injection through this component returns the cached presenter rather than a new
        // one.
        BaseToolbarActivity_MembersInjector.injectMPresenter(instance, provideReportRealtimePresenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private ReportRealtimeActivityModule reportRealtimeActivityModule;

        private Builder() {
        }

        public ReportRealtimeActivityComponent build() {
            // Without a module there is nothing for the factories to draw on, so build() throws an
            // IllegalStateException.
            if (reportRealtimeActivityModule == null) {
                throw new IllegalStateException(ReportRealtimeActivityModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerReportRealtimeActivityComponent(this);
        }

        public Builder reportRealtimeActivityModule(ReportRealtimeActivityModule reportRealtimeActivityModule) {
            // Null is refused immediately; the method returns this Builder so it can be chained
            // with build().
            this.reportRealtimeActivityModule = Preconditions.checkNotNull(reportRealtimeActivityModule);
            return this;
        }

    }
}
