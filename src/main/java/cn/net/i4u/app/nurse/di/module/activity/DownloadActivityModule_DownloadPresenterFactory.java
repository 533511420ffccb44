/*
 * Supplies a DownloadPresenter by passing a view and a model, taken from two Providers, to the
 * module's downloadPresenter method. The constructor or the static create method stores the module
 * and both providers, and every get() call asks each provider again, so any reuse of instances
 * comes from those providers rather than from this class. The static proxy method skips the
 * providers, takes ready values and rejects a null presenter the same way.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.mvp.model.imodel.IDownloadModel;
import cn.net.i4u.app.nurse.mvp.presenter.DownloadPresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.IDownloadView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownloadActivityModule_DownloadPresenterFactory
    implements Factory<DownloadPresenter> {
  private final DownloadActivityModule module;

  private final Provider<IDownloadView> iDownloadViewProvider;

  private final Provider<IDownloadModel> iDownloadModelProvider;

  public DownloadActivityModule_DownloadPresenterFactory(
      DownloadActivityModule module,
      Provider<IDownloadView> iDownloadViewProvider,
      Provider<IDownloadModel> iDownloadModelProvider) {
    this.module = module;
    this.iDownloadViewProvider = iDownloadViewProvider;
    this.iDownloadModelProvider = iDownloadModelProvider;
  }

  @Override
  public DownloadPresenter get() {
    // Arguments are evaluated left to right, so the view is obtained before the model; a null
    // presenter from the module raises a NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(
        module.downloadPresenter(iDownloadViewProvider.get(), iDownloadModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DownloadActivityModule_DownloadPresenterFactory create(
      DownloadActivityModule module,
      Provider<IDownloadView> iDownloadViewProvider,
      Provider<IDownloadModel> iDownloadModelProvider) {
    return new DownloadActivityModule_DownloadPresenterFactory(
        module, iDownloadViewProvider, iDownloadModelProvider);
  }

  public static DownloadPresenter proxyDownloadPresenter(
      DownloadActivityModule instance,
      IDownloadView iDownloadView,
      IDownloadModel iDownloadModel) {
    return Preconditions.checkNotNull(
        instance.downloadPresenter(iDownloadView, iDownloadModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
