/*
 * Produces a NursePeopleCreatePresenter for injection by fetching a view and a model from two
 * providers and passing them to NursePeopleCreateActivityModule.provideNursePeopleCreatePresenter.
 * The create method and the constructor only store the module and the providers; the work happens
 * when get() is called. The static proxy skips the providers and takes the view and model
 * directly, for callers that already hold them.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.mvp.model.imodel.INursePeopleCreateModel;
import cn.net.i4u.app.nurse.mvp.presenter.NursePeopleCreatePresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.INursePeopleCreateView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NursePeopleCreateActivityModule_ProvideNursePeopleCreatePresenterFactory
    implements Factory<NursePeopleCreatePresenter> {
  private final NursePeopleCreateActivityModule module;

  private final Provider<INursePeopleCreateView> iViewProvider;

  /**
   * Queried once per get(). Whether it returns a shared or a new model is up to the provider
   * passed in.
   */
  private final Provider<INursePeopleCreateModel> iModelProvider;

  public NursePeopleCreateActivityModule_ProvideNursePeopleCreatePresenterFactory(
      NursePeopleCreateActivityModule module,
      Provider<INursePeopleCreateView> iViewProvider,
      Provider<INursePeopleCreateModel> iModelProvider) {
    this.module = module;
    this.iViewProvider = iViewProvider;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public NursePeopleCreatePresenter get() {
    // Each get() asks the view provider first and the model provider second, then the module
    // constructs a new presenter. Repeated calls therefore give distinct presenters, and a null
    // from the module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideNursePeopleCreatePresenter(iViewProvider.get(), iModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NursePeopleCreateActivityModule_ProvideNursePeopleCreatePresenterFactory create(
      NursePeopleCreateActivityModule module,
      Provider<INursePeopleCreateView> iViewProvider,
      Provider<INursePeopleCreateModel> iModelProvider) {
    return new NursePeopleCreateActivityModule_ProvideNursePeopleCreatePresenterFactory(
        module, iViewProvider, iModelProvider);
  }

  /** Proxies {@link NursePeopleCreateActivityModule#provideNursePeopleCreatePresenter(INursePeopleCreateView, INursePeopleCreateModel)}. */
  public static NursePeopleCreatePresenter proxyProvideNursePeopleCreatePresenter(
      NursePeopleCreateActivityModule instance,
      INursePeopleCreateView iView,
      INursePeopleCreateModel iModel) {
    return Preconditions.checkNotNull(
        instance.provideNursePeopleCreatePresenter(iView, iModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
