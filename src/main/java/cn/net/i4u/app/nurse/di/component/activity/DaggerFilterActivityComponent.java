/*
 * Gives FilterActivity its FilterPresenter. The caller must supply a FilterActivityModule before
 * build(). initialize() then creates DoubleCheck providers for the view and the model and feeds
 * both into the presenter provider, and inject() passes the cached presenter to the activity
 * through the base activity injector.
 */
package cn.net.i4u.app.nurse.di.component.activity;

import cn.net.i4u.app.nurse.di.module.activity.FilterActivityModule;
import cn.net.i4u.app.nurse.di.module.activity.FilterActivityModule_FilterPresenterFactory;
import cn.net.i4u.app.nurse.di.module.activity.FilterActivityModule_IFilterModelFactory;
import cn.net.i4u.app.nurse.di.module.activity.FilterActivityModule_IFilterViewFactory;
import cn.net.i4u.app.nurse.mvp.model.imodel.IFilterModel;
import cn.net.i4u.app.nurse.mvp.presenter.FilterPresenter;
import cn.net.i4u.app.nurse.mvp.view.activity.FilterActivity;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseActivity_MembersInjector;
import cn.net.i4u.app.nurse.mvp.view.iview.IFilterView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides FilterActivity's presenter.
 */
public final class DaggerFilterActivityComponent implements FilterActivityComponent {
  /**
   * Supplies the view object that the presenter is constructed with.
   */
  private Provider<IFilterView> iFilterViewProvider;

  /**
   * Supplies the model that the presenter is constructed with.
   */
  private Provider<IFilterModel> iFilterModelProvider;

  private Provider<FilterPresenter> filterPresenterProvider;

  private DaggerFilterActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Nothing is instantiated here; the providers only record how to build their objects on the
   * first get().
   */
  private void initialize(final Builder builder) {
    this.iFilterViewProvider = DoubleCheck.provider(FilterActivityModule_IFilterViewFactory.create(builder.filterActivityModule));
    this.iFilterModelProvider = DoubleCheck.provider(FilterActivityModule_IFilterModelFactory.create(builder.filterActivityModule));
    // Depends on the two providers assigned just above, so this line must stay after them.
    this.filterPresenterProvider = DoubleCheck.provider(FilterActivityModule_FilterPresenterFactory.create(builder.filterActivityModule, iFilterViewProvider, iFilterModelProvider));
  }

  @Override
  public void inject(FilterActivity filterActivity) {
    injectFilterActivity(filterActivity);
  }

  private FilterActivity injectFilterActivity(FilterActivity instance) {
    // The presenter is built on the first call and reused afterwards, so every FilterActivity
    // injected by this component shares it.
    BaseActivity_MembersInjector.injectMPresenter(instance, filterPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private FilterActivityModule filterActivityModule;

    private Builder() {
    }

    public FilterActivityComponent build() {
      // A missing module is reported here as an IllegalStateException instead of a later null
      // dereference.
      if (filterActivityModule == null) {
        throw new IllegalStateException(FilterActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerFilterActivityComponent(this);
    }

    public Builder filterActivityModule(FilterActivityModule filterActivityModule) {
      this.filterActivityModule = Preconditions.checkNotNull(filterActivityModule);
      return this;
    }
  }
}
