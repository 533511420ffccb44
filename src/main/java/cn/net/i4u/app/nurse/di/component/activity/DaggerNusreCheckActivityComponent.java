/*
 * Connects a NusreCheckActivity to its presenter using one NusreCheckActivityModule. Builder
 * accepts the module, and build creates the component, which wraps the module's view, model and
 * presenter factories in cached providers. inject then sets the presenter from those providers on
 * the activity. build must have run first, and all activities injected by one component receive
 * the same presenter.
 */
package cn.net.i4u.app.nurse.di.component.activity;

import cn.net.i4u.app.nurse.di.module.activity.NusreCheckActivityModule;
import cn.net.i4u.app.nurse.di.module.activity.NusreCheckActivityModule_INusreCheckModelFactory;
import cn.net.i4u.app.nurse.di.module.activity.NusreCheckActivityModule_INusreCheckViewFactory;
import cn.net.i4u.app.nurse.di.module.activity.NusreCheckActivityModule_ProvideNusreCheckPresenterFactory;
import cn.net.i4u.app.nurse.mvp.model.imodel.INusreCheckModel;
import cn.net.i4u.app.nurse.mvp.presenter.NusreCheckPresenter;
import cn.net.i4u.app.nurse.mvp.view.activity.NusreCheckActivity;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseToolbarActivity_MembersInjector;
import cn.net.i4u.app.nurse.mvp.view.iview.INusreCheckView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNusreCheckActivityComponent implements NusreCheckActivityComponent {
  /**
   * Every provider here goes through DoubleCheck, so its factory is invoked once and the result is
   * cached for this component.
   */
  private Provider<INusreCheckView> iNusreCheckViewProvider;

  private Provider<INusreCheckModel> iNusreCheckModelProvider;

  private Provider<NusreCheckPresenter> provideNusreCheckPresenterProvider;

  /**
   * Reached only from Builder.build, after the module has been checked for null.
   */
  private DaggerNusreCheckActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * View and model providers come first because the presenter factory is created from them. Moving
   * the presenter step earlier would pass it null fields.
   */
  private void initialize(final Builder builder) {
    this.iNusreCheckViewProvider =
        DoubleCheck.provider(
            NusreCheckActivityModule_INusreCheckViewFactory.create(
                builder.nusreCheckActivityModule));
    this.iNusreCheckModelProvider =
        DoubleCheck.provider(
            NusreCheckActivityModule_INusreCheckModelFactory.create(
                builder.nusreCheckActivityModule));
    this.provideNusreCheckPresenterProvider =
        DoubleCheck.provider(
            NusreCheckActivityModule_ProvideNusreCheckPresenterFactory.create(
                builder.nusreCheckActivityModule,
                iNusreCheckViewProvider,
                iNusreCheckModelProvider));
  }

  @Override
  public void inject(NusreCheckActivity nusreCheckActivity) {
    injectNusreCheckActivity(nusreCheckActivity);
  }

  /**
   * get() builds the presenter on first use and returns the cached one afterwards. The same
   * instance is then assigned through the base toolbar activity's injector.
   */
  private NusreCheckActivity injectNusreCheckActivity(NusreCheckActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMPresenter(
        instance, provideNusreCheckPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private NusreCheckActivityModule nusreCheckActivityModule;

    private Builder() {}

    public NusreCheckActivityComponent build() {
      // A missing module is reported as an IllegalStateException with the module class name, so
      // the failure appears at build rather than at injection.
      if (nusreCheckActivityModule == null) {
        throw new IllegalStateException(
            NusreCheckActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerNusreCheckActivityComponent(this);
    }

    public Builder nusreCheckActivityModule(NusreCheckActivityModule nusreCheckActivityModule) {
      // A null argument throws a NullPointerException here, and calling the setter twice keeps
      // only the last module.
      this.nusreCheckActivityModule = Preconditions.checkNotNull(nusreCheckActivityModule);
      return this;
    }
  }
}
