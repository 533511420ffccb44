/*
 * Implements CarerBoardActivityComponent. A Builder collects the required
 * CarerBoardActivityModule, and build() passes it to a constructor that creates view, model and
 * presenter providers. inject() then gives a CarerBoardActivity its presenter. DoubleCheck makes
 * each provider return one lazily created instance for the component's lifetime, so injecting
 * twice reuses the same presenter.
 */
package cn.net.i4u.app.nurse.di.component.activity;

import cn.net.i4u.app.nurse.di.module.activity.CarerBoardActivityModule;
import cn.net.i4u.app.nurse.di.module.activity.CarerBoardActivityModule_ICarerBoardModelFactory;
import cn.net.i4u.app.nurse.di.module.activity.CarerBoardActivityModule_ICarerBoardViewFactory;
import cn.net.i4u.app.nurse.di.module.activity.CarerBoardActivityModule_ProvideCarerBoardPresenterFactory;
import cn.net.i4u.app.nurse.mvp.model.imodel.ICarerBoardModel;
import cn.net.i4u.app.nurse.mvp.presenter.CarerBoardPresenter;
import cn.net.i4u.app.nurse.mvp.view.activity.CarerBoardActivity;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseToolbarActivity_MembersInjector;
import cn.net.i4u.app.nurse.mvp.view.iview.ICarerBoardView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCarerBoardActivityComponent implements CarerBoardActivityComponent {
  /**
   * Only the presenter provider is read by inject; the view and model providers exist so that the
   * presenter factory can draw on them.
   */
  private Provider<ICarerBoardView> iCarerBoardViewProvider;
  private Provider<ICarerBoardModel> iCarerBoardModelProvider;
  private Provider<CarerBoardPresenter> provideCarerBoardPresenterProvider;

  private DaggerCarerBoardActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The view and model providers are built before the presenter provider because the presenter
    // factory takes them as arguments and would otherwise receive null.
    this.iCarerBoardViewProvider = DoubleCheck.provider(CarerBoardActivityModule_ICarerBoardViewFactory.create(builder.carerBoardActivityModule));
    this.iCarerBoardModelProvider = DoubleCheck.provider(CarerBoardActivityModule_ICarerBoardModelFactory.create(builder.carerBoardActivityModule));
    this.provideCarerBoardPresenterProvider = DoubleCheck.provider(CarerBoardActivityModule_ProvideCarerBoardPresenterFactory.create(builder.carerBoardActivityModule, iCarerBoardViewProvider, iCarerBoardModelProvider));
  }

  @Override
  public void inject(CarerBoardActivity carerBoardActivity) {
    injectCarerBoardActivity(carerBoardActivity);
  }

  private CarerBoardActivity injectCarerBoardActivity(CarerBoardActivity instance) {
    // The presenter is assigned through BaseToolbarActivity_MembersInjector, the toolbar base
    // class's injector, unlike the bed filter screen, which uses BaseActivity_MembersInjector.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, provideCarerBoardPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private CarerBoardActivityModule carerBoardActivityModule;

    private Builder() {
    }

    public CarerBoardActivityComponent build() {
      // build() refuses to proceed without the module, because all three factories are created
      // from it.
      if (carerBoardActivityModule == null) {
        throw new IllegalStateException(CarerBoardActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerCarerBoardActivityComponent(this);
    }

    public Builder carerBoardActivityModule(CarerBoardActivityModule carerBoardActivityModule) {
      // A null module is rejected immediately by checkNotNull; the setter returns the Builder so
      // calls can be chained into build().
      this.carerBoardActivityModule = Preconditions.checkNotNull(carerBoardActivityModule);
      return this;
    }
  }
}
