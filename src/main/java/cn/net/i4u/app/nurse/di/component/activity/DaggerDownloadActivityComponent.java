/*
 * Links DownloadActivity to a DownloadPresenter. The Builder requires a DownloadActivityModule,
 * and initialize() makes cached providers for the view, the model and the presenter, with the
 * presenter provider drawing on the other two. inject() fetches the presenter, which creates it on
 * the first call, and hands it to the activity through the base activity injector.
 */
package cn.net.i4u.app.nurse.di.component.activity;

import cn.net.i4u.app.nurse.di.module.activity.DownloadActivityModule;
import cn.net.i4u.app.nurse.di.module.activity.DownloadActivityModule_DownloadPresenterFactory;
import cn.net.i4u.app.nurse.di.module.activity.DownloadActivityModule_IDownloadModelFactory;
import cn.net.i4u.app.nurse.di.module.activity.DownloadActivityModule_IDownloadViewFactory;
import cn.net.i4u.app.nurse.mvp.model.imodel.IDownloadModel;
import cn.net.i4u.app.nurse.mvp.presenter.DownloadPresenter;
import cn.net.i4u.app.nurse.mvp.view.activity.DownloadActivity;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseActivity_MembersInjector;
import cn.net.i4u.app.nurse.mvp.view.iview.IDownloadView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDownloadActivityComponent implements DownloadActivityComponent {
  private Provider<IDownloadView> iDownloadViewProvider;

  private Provider<IDownloadModel> iDownloadModelProvider;

  /**
   * Holds the single DownloadPresenter for this component; DoubleCheck makes every get() return
   * the same object.
   */
  private Provider<DownloadPresenter> downloadPresenterProvider;

  private DaggerDownloadActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.iDownloadViewProvider = DoubleCheck.provider(DownloadActivityModule_IDownloadViewFactory.create(builder.downloadActivityModule));
    this.iDownloadModelProvider = DoubleCheck.provider(DownloadActivityModule_IDownloadModelFactory.create(builder.downloadActivityModule));
    // Must come after the view and model assignments, since the factory keeps references to those
    // two providers.
    this.downloadPresenterProvider = DoubleCheck.provider(DownloadActivityModule_DownloadPresenterFactory.create(builder.downloadActivityModule, iDownloadViewProvider, iDownloadModelProvider));
  }

  @Override
  public void inject(DownloadActivity downloadActivity) {
    injectDownloadActivity(downloadActivity);
  }

  private DownloadActivity injectDownloadActivity(DownloadActivity instance) {
    // A second inject() on this component reuses the presenter created by the first one instead of
    // building another.
    BaseActivity_MembersInjector.injectMPresenter(instance, downloadPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private DownloadActivityModule downloadActivityModule;

    private Builder() {
    }

    public DownloadActivityComponent build() {
      // No default module is created here, so forgetting to set it ends in an
      // IllegalStateException.
      if (downloadActivityModule == null) {
        throw new IllegalStateException(DownloadActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerDownloadActivityComponent(this);
    }

    public Builder downloadActivityModule(DownloadActivityModule downloadActivityModule) {
      // checkNotNull throws on null, so the builder never stores a null module.
      this.downloadActivityModule = Preconditions.checkNotNull(downloadActivityModule);
      return this;
    }
  }
}
