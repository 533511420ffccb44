/*
 * Builds SickAreaBedInPresenter objects for the graph. It pulls a view and a model from two
 * providers and passes them to SickAreaBedInActivityModule.provideSickAreaBedInPresenter, which
 * returns a new presenter holding both. A null presenter is rejected with a NullPointerException
 * and the fixed message. The static create wires a factory from a module and the two providers,
 * and the static proxy method makes the same checked call when a view and model are already
 * available.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.mvp.model.imodel.ISickAreaBedInModel;
import cn.net.i4u.app.nurse.mvp.presenter.SickAreaBedInPresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.ISickAreaBedInView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SickAreaBedInActivityModule_ProvideSickAreaBedInPresenterFactory implements Factory<SickAreaBedInPresenter> {
  private final SickAreaBedInActivityModule module;

  private final Provider<ISickAreaBedInView> iViewProvider;

  private final Provider<ISickAreaBedInModel> iModelProvider;

  public SickAreaBedInActivityModule_ProvideSickAreaBedInPresenterFactory(
      SickAreaBedInActivityModule module,
      Provider<ISickAreaBedInView> iViewProvider,
      Provider<ISickAreaBedInModel> iModelProvider) {
    this.module = module;
    this.iViewProvider = iViewProvider;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public SickAreaBedInPresenter get() {
    // The view is fetched before the model, following Java's left-to-right argument order. Both
    // providers are asked again on every get, so whether the same instances return depends on
    // their own scoping.
    return Preconditions.checkNotNull(
        module.provideSickAreaBedInPresenter(iViewProvider.get(), iModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SickAreaBedInActivityModule_ProvideSickAreaBedInPresenterFactory create(
      SickAreaBedInActivityModule module,
      Provider<ISickAreaBedInView> iViewProvider,
      Provider<ISickAreaBedInModel> iModelProvider) {
    return new SickAreaBedInActivityModule_ProvideSickAreaBedInPresenterFactory(
        module, iViewProvider, iModelProvider);
  }

  /**
   * Takes the view and model as plain arguments, so no provider is consulted here.
   */
  public static SickAreaBedInPresenter proxyProvideSickAreaBedInPresenter(
      SickAreaBedInActivityModule instance, ISickAreaBedInView iView, ISickAreaBedInModel iModel) {
    return Preconditions.checkNotNull(
        instance.provideSickAreaBedInPresenter(iView, iModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
