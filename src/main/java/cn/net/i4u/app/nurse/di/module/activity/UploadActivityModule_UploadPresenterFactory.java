/*
 * Builds an UploadPresenter by resolving the view and the model from their providers and passing
 * both to UploadActivityModule.uploadPresenter, which adds the module's url. The factory holds the
 * module and the two providers but no result, so each get() resolves both providers again and
 * yields a new presenter. Its model is also new whenever the model provider builds one per call.
 * proxyUploadPresenter makes the same null-checked call for a caller that already has the view and
 * the model.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.mvp.model.imodel.IUploadModel;
import cn.net.i4u.app.nurse.mvp.presenter.UploadPresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.IUploadView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UploadActivityModule_UploadPresenterFactory implements Factory<UploadPresenter> {
  private final UploadActivityModule module;

  private final Provider<IUploadView> iUploadViewProvider;

  private final Provider<IUploadModel> iUploadModelProvider;

  public UploadActivityModule_UploadPresenterFactory(
      UploadActivityModule module,
      Provider<IUploadView> iUploadViewProvider,
      Provider<IUploadModel> iUploadModelProvider) {
    this.module = module;
    this.iUploadViewProvider = iUploadViewProvider;
    this.iUploadModelProvider = iUploadModelProvider;
  }

  @Override
  public UploadPresenter get() {
    // The view provider is called before the model provider, in argument order.
    return Preconditions.checkNotNull(
        module.uploadPresenter(iUploadViewProvider.get(), iUploadModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UploadActivityModule_UploadPresenterFactory create(
      UploadActivityModule module,
      Provider<IUploadView> iUploadViewProvider,
      Provider<IUploadModel> iUploadModelProvider) {
    return new UploadActivityModule_UploadPresenterFactory(module, iUploadViewProvider, iUploadModelProvider);
  }

  public static UploadPresenter proxyUploadPresenter(UploadActivityModule instance, IUploadView iUploadView, IUploadModel iUploadModel) {
    return Preconditions.checkNotNull(
        instance.uploadPresenter(iUploadView, iUploadModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
