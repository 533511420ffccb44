/*
 * Wires CarerWorkerInfoActivityComponent for the carer worker info screen. The caller obtains a
 * Builder, supplies a non-null CarerWorkerInfoActivityModule and calls build(); the constructor
 * turns the module's view, model and presenter factories into DoubleCheck providers. inject()
 * reads only the presenter provider and hands its result to the activity, so one component always
 * gives the same presenter, created on first use from the cached view and model.
 */
package cn.net.i4u.app.nurse.di.component.activity;

import cn.net.i4u.app.nurse.di.module.activity.CarerWorkerInfoActivityModule;
import cn.net.i4u.app.nurse.di.module.activity.CarerWorkerInfoActivityModule_ICarerWorkerInfoModelFactory;
import cn.net.i4u.app.nurse.di.module.activity.CarerWorkerInfoActivityModule_ICarerWorkerInfoViewFactory;
import cn.net.i4u.app.nurse.di.module.activity.CarerWorkerInfoActivityModule_ProvideCarerWorkerInfoPresenterFactory;
import cn.net.i4u.app.nurse.mvp.model.imodel.ICarerWorkerInfoModel;
import cn.net.i4u.app.nurse.mvp.presenter.CarerWorkerInfoPresenter;
import cn.net.i4u.app.nurse.mvp.view.activity.CarerWorkerInfoActivity;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseToolbarActivity_MembersInjector;
import cn.net.i4u.app.nurse.mvp.view.iview.ICarerWorkerInfoView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCarerWorkerInfoActivityComponent implements CarerWorkerInfoActivityComponent {
  /**
   * Each field stays fixed after initialize and is wrapped in DoubleCheck, which makes every get()
   * after the first return the same cached object.
   */
  private Provider<ICarerWorkerInfoView> iCarerWorkerInfoViewProvider;
  private Provider<ICarerWorkerInfoModel> iCarerWorkerInfoModelProvider;
  private Provider<CarerWorkerInfoPresenter> provideCarerWorkerInfoPresenterProvider;

  private DaggerCarerWorkerInfoActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Initialization order is required: the presenter provider at the third step captures the view
    // and model providers, so they must already be assigned.
    this.iCarerWorkerInfoViewProvider = DoubleCheck.provider(CarerWorkerInfoActivityModule_ICarerWorkerInfoViewFactory.create(builder.carerWorkerInfoActivityModule));
    this.iCarerWorkerInfoModelProvider = DoubleCheck.provider(CarerWorkerInfoActivityModule_ICarerWorkerInfoModelFactory.create(builder.carerWorkerInfoActivityModule));
    this.provideCarerWorkerInfoPresenterProvider = DoubleCheck.provider(CarerWorkerInfoActivityModule_ProvideCarerWorkerInfoPresenterFactory.create(builder.carerWorkerInfoActivityModule, iCarerWorkerInfoViewProvider, iCarerWorkerInfoModelProvider));
  }

  @Override
  public void inject(CarerWorkerInfoActivity carerWorkerInfoActivity) {
    injectCarerWorkerInfoActivity(carerWorkerInfoActivity);
  }

  private CarerWorkerInfoActivity injectCarerWorkerInfoActivity(CarerWorkerInfoActivity instance) {
    // Uses BaseToolbarActivity_MembersInjector to set the presenter; the first get() here is what
    // actually creates the presenter, view and model.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, provideCarerWorkerInfoPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private CarerWorkerInfoActivityModule carerWorkerInfoActivityModule;

    private Builder() {
    }

    public CarerWorkerInfoActivityComponent build() {
      // A component cannot exist without its module; a missing one stops construction with
      // IllegalStateException naming the module class.
      if (carerWorkerInfoActivityModule == null) {
        throw new IllegalStateException(CarerWorkerInfoActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerCarerWorkerInfoActivityComponent(this);
    }

    public Builder carerWorkerInfoActivityModule(CarerWorkerInfoActivityModule carerWorkerInfoActivityModule) {
      // Null is rejected here by checkNotNull, so the only way to reach the IllegalStateException
      // in build() is never calling this setter.
      this.carerWorkerInfoActivityModule = Preconditions.checkNotNull(carerWorkerInfoActivityModule);
      return this;
    }
  }
}
