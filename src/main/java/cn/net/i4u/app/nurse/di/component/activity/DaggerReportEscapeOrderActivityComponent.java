/*
 * Connects a ReportEscapeOrderActivity to a ReportEscapeOrderPresenter by Dagger injection. The
 * component is reached only through the static builder(), which must be given a
 * ReportEscapeOrderActivityModule before build(). The constructor then runs initialize, which
 * wraps the module's view, model and presenter factories in DoubleCheck providers, with the
 * presenter one depending on the other two. inject asks that provider for the presenter and passes
 * it, with the activity, to BaseToolbarActivity_MembersInjector.
 */
package cn.net.i4u.app.nurse.di.component.activity;

import cn.net.i4u.app.nurse.di.module.activity.ReportEscapeOrderActivityModule;
import cn.net.i4u.app.nurse.di.module.activity.ReportEscapeOrderActivityModule_IReportEscapeOrderModelFactory;
import cn.net.i4u.app.nurse.di.module.activity.ReportEscapeOrderActivityModule_IReportEscapeOrderViewFactory;
import cn.net.i4u.app.nurse.di.module.activity.ReportEscapeOrderActivityModule_ProvideReportEscapeOrderPresenterFactory;
import cn.net.i4u.app.nurse.mvp.model.imodel.IReportEscapeOrderModel;
import cn.net.i4u.app.nurse.mvp.presenter.ReportEscapeOrderPresenter;
import cn.net.i4u.app.nurse.mvp.view.activity.ReportEscapeOrderActivity;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseToolbarActivity_MembersInjector;
import cn.net.i4u.app.nurse.mvp.view.iview.IReportEscapeOrderView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * {@link ReportEscapeOrderActivity}
 *
 * @see ReportEscapeOrderActivityComponent
 */
public final class DaggerReportEscapeOrderActivityComponent
        implements
                ReportEscapeOrderActivityComponent {
    /**
     * Cached view provider; after its first get() it keeps returning that same view object.
     */
    private Provider<IReportEscapeOrderView> iReportEscapeOrderViewProvider;
    private Provider<IReportEscapeOrderModel> iReportEscapeOrderModelProvider;
    private Provider<ReportEscapeOrderPresenter> provideReportEscapeOrderPresenterProvider;

    private DaggerReportEscapeOrderActivityComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // All three factories use the same module object, which build() has checked is non-null
        // before this constructor runs.
        this.iReportEscapeOrderViewProvider = DoubleCheck.provider(ReportEscapeOrderActivityModule_IReportEscapeOrderViewFactory.create(builder.reportEscapeOrderActivityModule));
        this.iReportEscapeOrderModelProvider = DoubleCheck.provider(ReportEscapeOrderActivityModule_IReportEscapeOrderModelFactory.create(builder.reportEscapeOrderActivityModule));
        // Must come after the two assignments above, since the factory is handed those provider
        // fields directly and would otherwise receive null.
        this.provideReportEscapeOrderPresenterProvider = DoubleCheck.provider(ReportEscapeOrderActivityModule_ProvideReportEscapeOrderPresenterFactory.create(builder.reportEscapeOrderActivityModule, iReportEscapeOrderViewProvider, iReportEscapeOrderModelProvider));
    }

    @Override
    public void inject(ReportEscapeOrderActivity activity) {
        injectReportEscapeOrderActivity(activity);
    }

    private ReportEscapeOrderActivity injectReportEscapeOrderActivity(ReportEscapeOrderActivity instance) {
        // The first get() on this component is what reaches the wrapped presenter factory; later
        // injects reuse the stored presenter.
        BaseToolbarActivity_MembersInjector.injectMPresenter(instance, provideReportEscapeOrderPresenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private ReportEscapeOrderActivityModule reportEscapeOrderActivityModule;

        private Builder() {
        }

        public ReportEscapeOrderActivityComponent build() {
            // Fails fast when no module was supplied, before any provider is built.
            if (reportEscapeOrderActivityModule == null) {
                throw new IllegalStateException(ReportEscapeOrderActivityModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerReportEscapeOrderActivityComponent(this);
        }

        public Builder reportEscapeOrderActivityModule(ReportEscapeOrderActivityModule reportEscapeOrderActivityModule) {
            // Rejects null with a NullPointerException; setting the module twice keeps only the
            // latest one.
            this.reportEscapeOrderActivityModule = Preconditions.checkNotNull(reportEscapeOrderActivityModule);
            return this;
        }

    }
}
