/*
 * Builds the object graph for UploadActivity and fills three of its fields: the presenter, a photo
 * dialog fragment and a permission dialog. build() requires the module, and initialize() then
 * creates six cached providers from it. A single Context provider feeds both the model provider
 * and the MaterialDialog provider, and the view and model providers feed the presenter provider.
 * inject() assigns the presenter first and then the two dialogs, each created at most once per
 * component.
 */
package cn.net.i4u.app.nurse.di.component.activity;

import android.content.Context;

import cn.net.i4u.app.nurse.di.module.activity.UploadActivityModule;
import cn.net.i4u.app.nurse.di.module.activity.UploadActivityModule_ContextFactory;
import cn.net.i4u.app.nurse.di.module.activity.UploadActivityModule_IUploadModelFactory;
import cn.net.i4u.app.nurse.di.module.activity.UploadActivityModule_IUploadViewFactory;
import cn.net.i4u.app.nurse.di.module.activity.UploadActivityModule_MaterialDialogFactory;
import cn.net.i4u.app.nurse.di.module.activity.UploadActivityModule_PhotoDialogFactory;
import cn.net.i4u.app.nurse.di.module.activity.UploadActivityModule_UploadPresenterFactory;
import cn.net.i4u.app.nurse.mvp.model.imodel.IUploadModel;
import cn.net.i4u.app.nurse.mvp.presenter.UploadPresenter;
import cn.net.i4u.app.nurse.mvp.view.activity.UploadActivity;
import cn.net.i4u.app.nurse.mvp.view.activity.UploadActivity_MembersInjector;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseActivity_MembersInjector;
import cn.net.i4u.app.nurse.mvp.view.iview.IUploadView;
import cn.net.i4u.app.nurse.mvp.view.widget.MaterialDialog;
import cn.net.i4u.app.nurse.mvp.view.widget.PhotoDialogFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * auto generation code by Dagger 2 -_-!
 */
public final class DaggerUploadActivityComponent implements UploadActivityComponent {
    private Provider<IUploadView> iUploadViewProvider;

    /**
     * Shared by the model and MaterialDialog providers; because it is cached, both receive the
     * same Context object within one component.
     */
    private Provider<Context> contextProvider;

    private Provider<IUploadModel> iUploadModelProvider;

    private Provider<UploadPresenter> uploadPresenterProvider;

    private Provider<PhotoDialogFragment> photoDialogProvider;

    private Provider<MaterialDialog> materialDialogProvider;

    private DaggerUploadActivityComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The order matters: contextProvider must be assigned before the model and MaterialDialog
     * providers, and the view and model providers before the presenter provider, because each
     * factory captures the field's current value when created; a reordered line would pass null.
     */
    private void initialize(final Builder builder) {

        this.iUploadViewProvider =
                DoubleCheck.provider(
                        UploadActivityModule_IUploadViewFactory.create(builder.uploadActivityModule));

        this.contextProvider =
                DoubleCheck.provider(UploadActivityModule_ContextFactory.create(builder.uploadActivityModule));

        this.iUploadModelProvider =
                DoubleCheck.provider(
                        UploadActivityModule_IUploadModelFactory.create(
                                builder.uploadActivityModule, contextProvider));

        this.uploadPresenterProvider =
                DoubleCheck.provider(
                        UploadActivityModule_UploadPresenterFactory.create(
                                builder.uploadActivityModule, iUploadViewProvider, iUploadModelProvider));

        // This factory takes only the module, so it depends on no other provider in this graph.
        this.photoDialogProvider =
                DoubleCheck.provider(
                        UploadActivityModule_PhotoDialogFactory.create(builder.uploadActivityModule));

        this.materialDialogProvider =
                DoubleCheck.provider(
                        UploadActivityModule_MaterialDialogFactory.create(
                                builder.uploadActivityModule, contextProvider));
    }

    @Override
    public void inject(UploadActivity uploadActivity) {
        injectUploadActivity(uploadActivity);
    }

    private UploadActivity injectUploadActivity(UploadActivity instance) {
        // The presenter goes into the field inherited from BaseActivity, while the two dialog
        // fields are declared on UploadActivity itself.
        BaseActivity_MembersInjector.injectMPresenter(instance, uploadPresenterProvider.get());
        UploadActivity_MembersInjector.injectMPhotoDialogFragment(
                instance, photoDialogProvider.get());
        // The MaterialDialog is stored in the permission dialog field and, within one component,
        // is built from the same Context as the model.
        UploadActivity_MembersInjector.injectMPermissionDialog(
                instance, materialDialogProvider.get());
        return instance;
    }

    public static final class Builder {
        private UploadActivityModule uploadActivityModule;

        private Builder() {
        }

        public UploadActivityComponent build() {
            // Without the module none of the six providers could be created, so build() throws
            // IllegalStateException naming the module class.
            if (uploadActivityModule == null) {
                throw new IllegalStateException(
                        UploadActivityModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerUploadActivityComponent(this);
        }

        public Builder uploadActivityModule(UploadActivityModule uploadActivityModule) {
            // Null is rejected with NullPointerException; calling again before build() replaces
            // the stored module.
            this.uploadActivityModule = Preconditions.checkNotNull(uploadActivityModule);
            return this;
        }
    }
}
