/*
 * Connects a PackageInfoActivity to its presenter using one PackageInfoActivityModule. Builder
 * holds the module, and build creates the component, which wraps the module's view, model and
 * presenter factories in caching providers. inject then places the presenter on the activity.
 * build requires the module, and every injection through one component receives the same presenter
 * object.
 */
package cn.net.i4u.app.nurse.di.component.activity;

import cn.net.i4u.app.nurse.di.module.activity.PackageInfoActivityModule;
import cn.net.i4u.app.nurse.di.module.activity.PackageInfoActivityModule_IPackageInfoModelFactory;
import cn.net.i4u.app.nurse.di.module.activity.PackageInfoActivityModule_IPackageInfoViewFactory;
import cn.net.i4u.app.nurse.di.module.activity.PackageInfoActivityModule_ProvidePackageInfoPresenterFactory;
import cn.net.i4u.app.nurse.mvp.model.imodel.IPackageInfoModel;
import cn.net.i4u.app.nurse.mvp.presenter.PackageInfoPresenter;
import cn.net.i4u.app.nurse.mvp.view.activity.PackageInfoActivity;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseToolbarActivity_MembersInjector;
import cn.net.i4u.app.nurse.mvp.view.iview.IPackageInfoView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPackageInfoActivityComponent implements PackageInfoActivityComponent {
  /**
   * The three providers are wrapped in DoubleCheck, so each factory's first result is kept and
   * returned for all later get() calls on this component.
   */
  private Provider<IPackageInfoView> iPackageInfoViewProvider;

  private Provider<IPackageInfoModel> iPackageInfoModelProvider;

  private Provider<PackageInfoPresenter> providePackageInfoPresenterProvider;

  /**
   * The constructor is reached only via Builder.build, after the null check on the module.
   */
  private DaggerPackageInfoActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter factory is created from the view and model providers, so those two assignments
   * must run before it or the factory would receive null.
   */
  private void initialize(final Builder builder) {
    this.iPackageInfoViewProvider =
        DoubleCheck.provider(
            PackageInfoActivityModule_IPackageInfoViewFactory.create(
                builder.packageInfoActivityModule));
    this.iPackageInfoModelProvider =
        DoubleCheck.provider(
            PackageInfoActivityModule_IPackageInfoModelFactory.create(
                builder.packageInfoActivityModule));
    this.providePackageInfoPresenterProvider =
        DoubleCheck.provider(
            PackageInfoActivityModule_ProvidePackageInfoPresenterFactory.create(
                builder.packageInfoActivityModule,
                iPackageInfoViewProvider,
                iPackageInfoModelProvider));
  }

  @Override
  public void inject(PackageInfoActivity packageInfoActivity) {
    injectPackageInfoActivity(packageInfoActivity);
  }

  /**
   * The presenter is created on the first injection and cached for any later ones. The method
   * returns the same activity it was given.
   */
  private PackageInfoActivity injectPackageInfoActivity(PackageInfoActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMPresenter(
        instance, providePackageInfoPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private PackageInfoActivityModule packageInfoActivityModule;

    private Builder() {}

    public PackageInfoActivityComponent build() {
      // Building with no module fails here with an IllegalStateException that names the module
      // class.
      if (packageInfoActivityModule == null) {
        throw new IllegalStateException(
            PackageInfoActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerPackageInfoActivityComponent(this);
    }

    public Builder packageInfoActivityModule(
        PackageInfoActivityModule packageInfoActivityModule) {
      // A null module throws a NullPointerException immediately. Setting it again replaces the
      // earlier value.
      this.packageInfoActivityModule = Preconditions.checkNotNull(packageInfoActivityModule);
      return this;
    }
  }
}
