/*
 * Builds SettlePayPresenter objects for the graph. It takes a view and a model from two providers
 * and passes them to SettlePayActivityModule.provideSettlePayPresenter, which returns a new
 * presenter wrapping both. A null return is rejected with a NullPointerException and the fixed
 * message. The static create assembles a factory from a module and the two providers, and the
 * static proxy method makes the same checked call with a view and model supplied directly.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.mvp.model.imodel.ISettlePayModel;
import cn.net.i4u.app.nurse.mvp.presenter.SettlePayPresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.ISettlePayView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettlePayActivityModule_ProvideSettlePayPresenterFactory implements Factory<SettlePayPresenter> {
  private final SettlePayActivityModule module;

  private final Provider<ISettlePayView> iViewProvider;

  private final Provider<ISettlePayModel> iModelProvider;

  public SettlePayActivityModule_ProvideSettlePayPresenterFactory(
      SettlePayActivityModule module,
      Provider<ISettlePayView> iViewProvider,
      Provider<ISettlePayModel> iModelProvider) {
    this.module = module;
    this.iViewProvider = iViewProvider;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public SettlePayPresenter get() {
    // Each call fetches the view first and the model second, following Java's left-to-right
    // argument evaluation, before the module builds the presenter.
    return Preconditions.checkNotNull(
        module.provideSettlePayPresenter(iViewProvider.get(), iModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SettlePayActivityModule_ProvideSettlePayPresenterFactory create(
      SettlePayActivityModule module,
      Provider<ISettlePayView> iViewProvider,
      Provider<ISettlePayModel> iModelProvider) {
    return new SettlePayActivityModule_ProvideSettlePayPresenterFactory(
        module, iViewProvider, iModelProvider);
  }

  public static SettlePayPresenter proxyProvideSettlePayPresenter(
      SettlePayActivityModule instance, ISettlePayView iView, ISettlePayModel iModel) {
    return Preconditions.checkNotNull(
        instance.provideSettlePayPresenter(iView, iModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
