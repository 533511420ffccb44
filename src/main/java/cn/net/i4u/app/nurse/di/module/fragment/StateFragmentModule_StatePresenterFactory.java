/*
 * Produces StatePresenter objects by drawing a view and a model from two providers and passing
 * them to StateFragmentModule.statePresenter. The providers are kept from construction and queried
 * on every get, and a null result raises a NullPointerException.
 */
package cn.net.i4u.app.nurse.di.module.fragment;

import cn.net.i4u.app.nurse.mvp.model.imodel.IStateModel;
import cn.net.i4u.app.nurse.mvp.presenter.StatePresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.IStateView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StateFragmentModule_StatePresenterFactory implements Factory<StatePresenter> {
  private final StateFragmentModule module;

  private final Provider<IStateView> iStateViewProvider;

  private final Provider<IStateModel> iStateModelProvider;

  public StateFragmentModule_StatePresenterFactory(
      StateFragmentModule module,
      Provider<IStateView> iStateViewProvider,
      Provider<IStateModel> iStateModelProvider) {
    this.module = module;
    this.iStateViewProvider = iStateViewProvider;
    this.iStateModelProvider = iStateModelProvider;
  }

  @Override
  public StatePresenter get() {
    // The view provider is called before the model provider. A new StatePresenter comes back each
    // time, and so does a new StateModel when that provider is backed by iStateModel.
    return Preconditions.checkNotNull(
        module.statePresenter(iStateViewProvider.get(), iStateModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StateFragmentModule_StatePresenterFactory create(
      StateFragmentModule module,
      Provider<IStateView> iStateViewProvider,
      Provider<IStateModel> iStateModelProvider) {
    return new StateFragmentModule_StatePresenterFactory(
        module, iStateViewProvider, iStateModelProvider);
  }

  /**
   * Static route that skips the providers: the caller passes a ready view and model, and the same
   * null check applies.
   */
  public static StatePresenter proxyStatePresenter(
      StateFragmentModule instance, IStateView iStateView, IStateModel iStateModel) {
    return Preconditions.checkNotNull(
        instance.statePresenter(iStateView, iStateModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
