/*
 * Wires and injects the presenter for SignatureActivity. build() insists on a
 * SignatureActivityModule, and the constructor then creates cached view, model and presenter
 * providers from it. The presenter provider is built on top of the other two. As a result, every
 * inject() call on one component hands out the same presenter.
 */
package cn.net.i4u.app.nurse.di.component.activity;

import cn.net.i4u.app.nurse.di.module.activity.SignatureActivityModule;
import cn.net.i4u.app.nurse.di.module.activity.SignatureActivityModule_ISignatureModelFactory;
import cn.net.i4u.app.nurse.di.module.activity.SignatureActivityModule_ISignatureViewFactory;
import cn.net.i4u.app.nurse.di.module.activity.SignatureActivityModule_ProvideSignaturePresenterFactory;
import cn.net.i4u.app.nurse.mvp.model.imodel.ISignatureModel;
import cn.net.i4u.app.nurse.mvp.presenter.SignaturePresenter;
import cn.net.i4u.app.nurse.mvp.view.activity.SignatureActivity;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseActivity_MembersInjector;
import cn.net.i4u.app.nurse.mvp.view.iview.ISignatureView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * auto generation code by Dagger 2 -_-!
 */
public final class DaggerSignatureActivityComponent implements SignatureActivityComponent {
    /**
     * Set once in initialize(); DoubleCheck makes each provider create its object on first get()
     * and return that object afterwards.
     */
    private Provider<ISignatureModel> iSignatureModelProvider;

    private Provider<ISignatureView> iSignatureViewProvider;

    private Provider<SignaturePresenter> provideSignaturePresenterProvider;

    private DaggerSignatureActivityComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The view and model providers must be assigned before the presenter provider, whose factory
     * captures them at create time and would otherwise receive null.
     */
    private void initialize(final Builder builder) {

        this.iSignatureViewProvider =
                DoubleCheck.provider(
                        SignatureActivityModule_ISignatureViewFactory.create(
                                builder.signatureActivityModule));

        this.iSignatureModelProvider =
                DoubleCheck.provider(
                        SignatureActivityModule_ISignatureModelFactory.create(
                                builder.signatureActivityModule));

        this.provideSignaturePresenterProvider =
                DoubleCheck.provider(
                        SignatureActivityModule_ProvideSignaturePresenterFactory.create(
                                builder.signatureActivityModule,
                                iSignatureViewProvider,
                                iSignatureModelProvider));
    }

    @Override
    public void inject(SignatureActivity signatureActivity) {
        injectSignatureActivity(signatureActivity);
    }

    private SignatureActivity injectSignatureActivity(SignatureActivity instance) {
        // Unlike the toolbar screens, this presenter lands in the field declared by BaseActivity.
        BaseActivity_MembersInjector.injectMPresenter(
                instance, provideSignaturePresenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private SignatureActivityModule signatureActivityModule;

        private Builder() {
        }

        public SignatureActivityComponent build() {
            // Fails fast with IllegalStateException when the module was never set, so a component
            // cannot exist without its only source of bindings.
            if (signatureActivityModule == null) {
                throw new IllegalStateException(
                        SignatureActivityModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerSignatureActivityComponent(this);
        }

        public Builder signatureActivityModule(SignatureActivityModule signatureActivityModule) {
            // A null argument throws NullPointerException here; a later call overwrites the stored
            // module.
            this.signatureActivityModule = Preconditions.checkNotNull(signatureActivityModule);
            return this;
        }
    }
}
