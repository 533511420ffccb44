/*
 * Connects a NursePeoplesActivity to its presenter using one NursePeoplesActivityModule. Builder
 * stores the module, and build constructs the component, whose constructor turns the module's
 * view, model and presenter factories into cached providers. inject then takes the presenter from
 * its provider and sets it on the activity. The module must be set before build, and every
 * injection through one component shares one presenter.
 */
package cn.net.i4u.app.nurse.di.component.activity;

import cn.net.i4u.app.nurse.di.module.activity.NursePeoplesActivityModule;
import cn.net.i4u.app.nurse.di.module.activity.NursePeoplesActivityModule_INursePeoplesModelFactory;
import cn.net.i4u.app.nurse.di.module.activity.NursePeoplesActivityModule_INursePeoplesViewFactory;
import cn.net.i4u.app.nurse.di.module.activity.NursePeoplesActivityModule_ProvideNursePeoplesPresenterFactory;
import cn.net.i4u.app.nurse.mvp.model.imodel.INursePeoplesModel;
import cn.net.i4u.app.nurse.mvp.presenter.NursePeoplesPresenter;
import cn.net.i4u.app.nurse.mvp.view.activity.NursePeoplesActivity;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseToolbarActivity_MembersInjector;
import cn.net.i4u.app.nurse.mvp.view.iview.INursePeoplesView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNursePeoplesActivityComponent implements NursePeoplesActivityComponent {
  /**
   * All three providers are DoubleCheck-wrapped, so each module factory runs at most once per
   * component and later get() calls return the cached result.
   */
  private Provider<INursePeoplesView> iNursePeoplesViewProvider;

  private Provider<INursePeoplesModel> iNursePeoplesModelProvider;

  private Provider<NursePeoplesPresenter> provideNursePeoplesPresenterProvider;

  /**
   * The constructor can only be reached through Builder.build, which guarantees that the module is
   * non-null here.
   */
  private DaggerNursePeoplesActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter provider is built last because its factory consumes the view and model providers
   * assigned just above. In any other order those fields would still be null when passed.
   */
  private void initialize(final Builder builder) {
    this.iNursePeoplesViewProvider =
        DoubleCheck.provider(
            NursePeoplesActivityModule_INursePeoplesViewFactory.create(
                builder.nursePeoplesActivityModule));
    this.iNursePeoplesModelProvider =
        DoubleCheck.provider(
            NursePeoplesActivityModule_INursePeoplesModelFactory.create(
                builder.nursePeoplesActivityModule));
    this.provideNursePeoplesPresenterProvider =
        DoubleCheck.provider(
            NursePeoplesActivityModule_ProvideNursePeoplesPresenterFactory.create(
                builder.nursePeoplesActivityModule,
                iNursePeoplesViewProvider,
                iNursePeoplesModelProvider));
  }

  @Override
  public void inject(NursePeoplesActivity nursePeoplesActivity) {
    injectNursePeoplesActivity(nursePeoplesActivity);
  }

  /**
   * The first call creates the presenter through the cached provider, and repeated injections
   * reuse it. The same activity object is returned.
   */
  private NursePeoplesActivity injectNursePeoplesActivity(NursePeoplesActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMPresenter(
        instance, provideNursePeoplesPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private NursePeoplesActivityModule nursePeoplesActivityModule;

    private Builder() {}

    public NursePeoplesActivityComponent build() {
      // Building without a module stops here with an IllegalStateException naming the missing
      // module class.
      if (nursePeoplesActivityModule == null) {
        throw new IllegalStateException(
            NursePeoplesActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerNursePeoplesActivityComponent(this);
    }

    public Builder nursePeoplesActivityModule(
        NursePeoplesActivityModule nursePeoplesActivityModule) {
      // A null module raises a NullPointerException immediately. A later call overwrites the
      // earlier module.
      this.nursePeoplesActivityModule = Preconditions.checkNotNull(nursePeoplesActivityModule);
      return this;
    }
  }
}
