/*
 * Dagger component implementation that creates a StatePresenter from the view and model of
 * StateFragmentModule and injects it into a StateFragment. Call builder(),
 * stateFragmentModule(...), build(), then inject for each fragment. DoubleCheck wrapping makes
 * each provider build its value once and return it from then on, so all injections through one
 * component share it.
 */
package cn.net.i4u.app.nurse.di.component.fragment;

import cn.net.i4u.app.nurse.di.module.fragment.StateFragmentModule;
import cn.net.i4u.app.nurse.di.module.fragment.StateFragmentModule_IStateModelFactory;
import cn.net.i4u.app.nurse.di.module.fragment.StateFragmentModule_IStateViewFactory;
import cn.net.i4u.app.nurse.di.module.fragment.StateFragmentModule_StatePresenterFactory;
import cn.net.i4u.app.nurse.mvp.model.imodel.IStateModel;
import cn.net.i4u.app.nurse.mvp.presenter.StatePresenter;
import cn.net.i4u.app.nurse.mvp.view.fragment.StateFragment;
import cn.net.i4u.app.nurse.mvp.view.fragment.base.BaseFragment_MembersInjector;
import cn.net.i4u.app.nurse.mvp.view.iview.IStateView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerStateFragmentComponent implements StateFragmentComponent {
  private Provider<IStateView> iStateViewProvider;

  private Provider<IStateModel> iStateModelProvider;

  private Provider<StatePresenter> statePresenterProvider;

  private DaggerStateFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter factory is handed the view and model providers as arguments, which is why they
   * are assigned ahead of it.
   */
  private void initialize(final Builder builder) {
    this.iStateViewProvider =
        DoubleCheck.provider(
            StateFragmentModule_IStateViewFactory.create(builder.stateFragmentModule));

    this.iStateModelProvider =
        DoubleCheck.provider(
            StateFragmentModule_IStateModelFactory.create(builder.stateFragmentModule));

    this.statePresenterProvider =
        DoubleCheck.provider(
            StateFragmentModule_StatePresenterFactory.create(
                builder.stateFragmentModule, iStateViewProvider, iStateModelProvider));
  }

  @Override
  public void inject(StateFragment stateFragment) {
    injectStateFragment(stateFragment);
  }

  private StateFragment injectStateFragment(StateFragment instance) {
    // Only the presenter provider is read here; the view and model providers are reached only
    // through the presenter factory they were passed to.
    BaseFragment_MembersInjector.injectMPresenter(instance, statePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private StateFragmentModule stateFragmentModule;

    private Builder() {}

    public StateFragmentComponent build() {
      // An unset module means IllegalStateException at build time; a null module is refused
      // sooner, inside stateFragmentModule.
      if (stateFragmentModule == null) {
        throw new IllegalStateException(
            StateFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerStateFragmentComponent(this);
    }

    public Builder stateFragmentModule(StateFragmentModule stateFragmentModule) {
      this.stateFragmentModule = Preconditions.checkNotNull(stateFragmentModule);
      return this;
    }
  }
}
