/*
 * Backs ChangeNurseWorkerActivityComponent, the injector for the change-nurse-worker screen.
 * Building requires a non-null ChangeNurseWorkerActivityModule, after which initialize creates the
 * view and model providers and then the presenter provider that depends on both. inject() assigns
 * the presenter to a ChangeNurseWorkerActivity. Every provider is wrapped in DoubleCheck, so each
 * object is made at most once per component and shared by later injections.
 */
package cn.net.i4u.app.nurse.di.component.activity;

import cn.net.i4u.app.nurse.di.module.activity.ChangeNurseWorkerActivityModule;
import cn.net.i4u.app.nurse.di.module.activity.ChangeNurseWorkerActivityModule_IChangeNurseWorkerModelFactory;
import cn.net.i4u.app.nurse.di.module.activity.ChangeNurseWorkerActivityModule_IChangeNurseWorkerViewFactory;
import cn.net.i4u.app.nurse.di.module.activity.ChangeNurseWorkerActivityModule_ProvideChangeNurseWorkerPresenterFactory;
import cn.net.i4u.app.nurse.mvp.model.imodel.IChangeNurseWorkerModel;
import cn.net.i4u.app.nurse.mvp.presenter.ChangeNurseWorkerPresenter;
import cn.net.i4u.app.nurse.mvp.view.activity.ChangeNurseWorkerActivity;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseToolbarActivity_MembersInjector;
import cn.net.i4u.app.nurse.mvp.view.iview.IChangeNurseWorkerView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChangeNurseWorkerActivityComponent implements ChangeNurseWorkerActivityComponent {
  /**
   * Three cached providers whose lifetime matches this component; a new component means new view,
   * model and presenter instances.
   */
  private Provider<IChangeNurseWorkerView> iChangeNurseWorkerViewProvider;
  private Provider<IChangeNurseWorkerModel> iChangeNurseWorkerModelProvider;
  private Provider<ChangeNurseWorkerPresenter> provideChangeNurseWorkerPresenterProvider;

  private DaggerChangeNurseWorkerActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The presenter provider on the third step is given the view and model providers, so swapping
    // the order would pass null into its factory.
    this.iChangeNurseWorkerViewProvider = DoubleCheck.provider(ChangeNurseWorkerActivityModule_IChangeNurseWorkerViewFactory.create(builder.changeNurseWorkerActivityModule));
    this.iChangeNurseWorkerModelProvider = DoubleCheck.provider(ChangeNurseWorkerActivityModule_IChangeNurseWorkerModelFactory.create(builder.changeNurseWorkerActivityModule));
    this.provideChangeNurseWorkerPresenterProvider = DoubleCheck.provider(ChangeNurseWorkerActivityModule_ProvideChangeNurseWorkerPresenterFactory.create(builder.changeNurseWorkerActivityModule, iChangeNurseWorkerViewProvider, iChangeNurseWorkerModelProvider));
  }

  @Override
  public void inject(ChangeNurseWorkerActivity changeNurseWorkerActivity) {
    injectChangeNurseWorkerActivity(changeNurseWorkerActivity);
  }

  private ChangeNurseWorkerActivity injectChangeNurseWorkerActivity(ChangeNurseWorkerActivity instance) {
    // Injection goes through BaseToolbarActivity_MembersInjector, and the presenter is created
    // from the cached view and model the first time this runs.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, provideChangeNurseWorkerPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ChangeNurseWorkerActivityModule changeNurseWorkerActivityModule;

    private Builder() {
    }

    public ChangeNurseWorkerActivityComponent build() {
      // The module is mandatory: without it the factories in initialize would have nothing to
      // build from, so build() throws IllegalStateException first.
      if (changeNurseWorkerActivityModule == null) {
        throw new IllegalStateException(ChangeNurseWorkerActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerChangeNurseWorkerActivityComponent(this);
    }

    public Builder changeNurseWorkerActivityModule(ChangeNurseWorkerActivityModule changeNurseWorkerActivityModule) {
      // checkNotNull turns a null argument into an immediate exception, and returning this lets
      // the caller chain straight into build().
      this.changeNurseWorkerActivityModule = Preconditions.checkNotNull(changeNurseWorkerActivityModule);
      return this;
    }
  }
}
