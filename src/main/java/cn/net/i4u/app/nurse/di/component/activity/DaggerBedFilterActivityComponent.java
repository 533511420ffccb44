/*
 * Implements BedFilterActivityComponent. The Builder must receive a non-null
 * BedFilterActivityModule before build(), the private constructor turns the module's three
 * factories into providers, and inject() places the presenter into a BedFilterActivity. Each
 * provider is wrapped in DoubleCheck, so within one component the view, model and presenter are
 * each created once and then reused.
 */
package cn.net.i4u.app.nurse.di.component.activity;

import cn.net.i4u.app.nurse.di.module.activity.BedFilterActivityModule;
import cn.net.i4u.app.nurse.di.module.activity.BedFilterActivityModule_IBedFilterModelFactory;
import cn.net.i4u.app.nurse.di.module.activity.BedFilterActivityModule_IBedFilterViewFactory;
import cn.net.i4u.app.nurse.di.module.activity.BedFilterActivityModule_ProvideBedFilterPresenterFactory;
import cn.net.i4u.app.nurse.mvp.model.imodel.IBedFilterModel;
import cn.net.i4u.app.nurse.mvp.presenter.BedFilterPresenter;
import cn.net.i4u.app.nurse.mvp.view.activity.BedFilterActivity;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseActivity_MembersInjector;
import cn.net.i4u.app.nurse.mvp.view.iview.IBedFilterView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBedFilterActivityComponent implements BedFilterActivityComponent {
  /**
   * Cached providers: the view and model providers feed the presenter provider, which is the only
   * one read during injection.
   */
  private Provider<IBedFilterView> iBedFilterViewProvider;
  private Provider<IBedFilterModel> iBedFilterModelProvider;
  private Provider<BedFilterPresenter> provideBedFilterPresenterProvider;

  private DaggerBedFilterActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here, because the presenter factory receives the view and model providers;
   * assigning it first would hand it null fields.
   */
  private void initialize(final Builder builder) {
    this.iBedFilterViewProvider = DoubleCheck.provider(BedFilterActivityModule_IBedFilterViewFactory.create(builder.bedFilterActivityModule));
    this.iBedFilterModelProvider = DoubleCheck.provider(BedFilterActivityModule_IBedFilterModelFactory.create(builder.bedFilterActivityModule));
    this.provideBedFilterPresenterProvider = DoubleCheck.provider(BedFilterActivityModule_ProvideBedFilterPresenterFactory.create(builder.bedFilterActivityModule, iBedFilterViewProvider, iBedFilterModelProvider));
  }

  @Override
  public void inject(BedFilterActivity bedFilterActivity) {
    injectBedFilterActivity(bedFilterActivity);
  }

  private BedFilterActivity injectBedFilterActivity(BedFilterActivity instance) {
    // Sets the presenter through BaseActivity_MembersInjector. Because of the DoubleCheck caching,
    // every inject call on this component hands over the same presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, provideBedFilterPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private BedFilterActivityModule bedFilterActivityModule;

    private Builder() {
    }

    public BedFilterActivityComponent build() {
      // Fails fast with IllegalStateException when the module setter was never called, since each
      // factory is created from the module.
      if (bedFilterActivityModule == null) {
        throw new IllegalStateException(BedFilterActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerBedFilterActivityComponent(this);
    }

    public Builder bedFilterActivityModule(BedFilterActivityModule bedFilterActivityModule) {
      // checkNotNull throws on null, so a missing module is reported at this setter rather than
      // later.
      this.bedFilterActivityModule = Preconditions.checkNotNull(bedFilterActivityModule);
      return this;
    }
  }
}
