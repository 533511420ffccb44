/*
 * Builds SettlePresenter objects for the graph. It pulls a view and a model from two providers and
 * passes them to SettleActivityModule.provideSettlePresenter, which wraps them in a new presenter.
 * A null presenter from the module becomes a NullPointerException with the fixed message. The
 * static create wires a factory from a module and the two providers, and the static proxy method
 * makes the same checked call with a view and model already at hand.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.mvp.model.imodel.ISettleModel;
import cn.net.i4u.app.nurse.mvp.presenter.SettlePresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.ISettleView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettleActivityModule_ProvideSettlePresenterFactory implements Factory<SettlePresenter> {
  private final SettleActivityModule module;

  private final Provider<ISettleView> iViewProvider;

  private final Provider<ISettleModel> iModelProvider;

  public SettleActivityModule_ProvideSettlePresenterFactory(
      SettleActivityModule module,
      Provider<ISettleView> iViewProvider,
      Provider<ISettleModel> iModelProvider) {
    this.module = module;
    this.iViewProvider = iViewProvider;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public SettlePresenter get() {
    // The view provider is asked before the model provider, since Java evaluates arguments left to
    // right.
    return Preconditions.checkNotNull(
        module.provideSettlePresenter(iViewProvider.get(), iModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SettleActivityModule_ProvideSettlePresenterFactory create(
      SettleActivityModule module,
      Provider<ISettleView> iViewProvider,
      Provider<ISettleModel> iModelProvider) {
    return new SettleActivityModule_ProvideSettlePresenterFactory(
        module, iViewProvider, iModelProvider);
  }

  public static SettlePresenter proxyProvideSettlePresenter(
      SettleActivityModule instance, ISettleView iView, ISettleModel iModel) {
    return Preconditions.checkNotNull(
        instance.provideSettlePresenter(iView, iModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
