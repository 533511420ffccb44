/*
 * Connects ChooseBusinessActivity to its presenter. A caller passes a ChooseBusinessActivityModule
 * to the Builder, and build() creates the component. initialize() then turns that module into
 * three DoubleCheck-cached providers for the view, the model and the presenter, and the presenter
 * provider depends on the other two. inject() asks for the presenter and stores it in the activity
 * through the toolbar base class injector, so one component always hands out the same presenter.
 */
package cn.net.i4u.app.nurse.di.component.activity;

import cn.net.i4u.app.nurse.di.module.activity.ChooseBusinessActivityModule;
import cn.net.i4u.app.nurse.di.module.activity.ChooseBusinessActivityModule_IChooseBusinessModelFactory;
import cn.net.i4u.app.nurse.di.module.activity.ChooseBusinessActivityModule_IChooseBusinessViewFactory;
import cn.net.i4u.app.nurse.di.module.activity.ChooseBusinessActivityModule_LoginPresenterFactory;
import cn.net.i4u.app.nurse.mvp.model.imodel.IChooseBusinessModel;
import cn.net.i4u.app.nurse.mvp.presenter.ChooseBusinessPresenter;
import cn.net.i4u.app.nurse.mvp.view.activity.ChooseBusinessActivity;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseToolbarActivity_MembersInjector;
import cn.net.i4u.app.nurse.mvp.view.iview.IChooseBusinessView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChooseBusinessActivityComponent implements ChooseBusinessActivityComponent {
  private Provider<IChooseBusinessView> iChooseBusinessViewProvider;

  private Provider<IChooseBusinessModel> iChooseBusinessModelProvider;

  /**
   * Caches the ChooseBusinessPresenter, which is assembled from the view and model providers
   * above.
   */
  private Provider<ChooseBusinessPresenter> loginPresenterProvider;

  private DaggerChooseBusinessActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only wires providers together; no view, model or presenter object exists until the first get()
   * call.
   */
  private void initialize(final Builder builder) {
    this.iChooseBusinessViewProvider = DoubleCheck.provider(ChooseBusinessActivityModule_IChooseBusinessViewFactory.create(builder.chooseBusinessActivityModule));
    this.iChooseBusinessModelProvider = DoubleCheck.provider(ChooseBusinessActivityModule_IChooseBusinessModelFactory.create(builder.chooseBusinessActivityModule));
    // The view and model providers must be assigned before this line because the factory captures
    // their current values; swapping the lines would hand it null references.
    this.loginPresenterProvider = DoubleCheck.provider(ChooseBusinessActivityModule_LoginPresenterFactory.create(builder.chooseBusinessActivityModule, iChooseBusinessViewProvider, iChooseBusinessModelProvider));
  }

  @Override
  public void inject(ChooseBusinessActivity chooseBusinessActivity) {
    injectChooseBusinessActivity(chooseBusinessActivity);
  }

  private ChooseBusinessActivity injectChooseBusinessActivity(ChooseBusinessActivity instance) {
    // The first get() builds the presenter; a second inject() on the same component, even with
    // another activity instance, receives that same cached presenter.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ChooseBusinessActivityModule chooseBusinessActivityModule;

    private Builder() {
    }

    public ChooseBusinessActivityComponent build() {
      // This builder has no default module, so a missing one fails here with an
      // IllegalStateException that names the module class.
      if (chooseBusinessActivityModule == null) {
        throw new IllegalStateException(ChooseBusinessActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerChooseBusinessActivityComponent(this);
    }

    public Builder chooseBusinessActivityModule(ChooseBusinessActivityModule chooseBusinessActivityModule) {
      // A null module is rejected at once by checkNotNull rather than surfacing later in build().
      this.chooseBusinessActivityModule = Preconditions.checkNotNull(chooseBusinessActivityModule);
      return this;
    }
  }
}
