/*
 * Dagger factory that builds the order-create presenter: get() pulls the view from iViewProvider
 * and the model from iModelProvider, hands both to the module's provideOrderCreatePresenter, and
 * rejects a null result. The static create() wraps the three collaborators in a factory for a
 * component to call later. proxyProvideOrderCreatePresenter runs the same module call with values
 * the caller already holds.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.mvp.model.imodel.IOrderCreateModel;
import cn.net.i4u.app.nurse.mvp.presenter.OrderCreatePresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.IOrderCreateView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderCreateActivityModule_ProvideOrderCreatePresenterFactory implements Factory<OrderCreatePresenter> {
  private final OrderCreateActivityModule module;

  private final Provider<IOrderCreateView> iViewProvider;

  private final Provider<IOrderCreateModel> iModelProvider;

  public OrderCreateActivityModule_ProvideOrderCreatePresenterFactory(
      OrderCreateActivityModule module,
      Provider<IOrderCreateView> iViewProvider,
      Provider<IOrderCreateModel> iModelProvider) {
    this.module = module;
    this.iViewProvider = iViewProvider;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public OrderCreatePresenter get() {
    // Java evaluates arguments left to right, so the view provider is always asked before the
    // model provider. Nothing here caches, so every get() makes a fresh module call.
    return Preconditions.checkNotNull(
        module.provideOrderCreatePresenter(iViewProvider.get(), iModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrderCreateActivityModule_ProvideOrderCreatePresenterFactory create(
      OrderCreateActivityModule module,
      Provider<IOrderCreateView> iViewProvider,
      Provider<IOrderCreateModel> iModelProvider) {
    return new OrderCreateActivityModule_ProvideOrderCreatePresenterFactory(
        module, iViewProvider, iModelProvider);
  }

  public static OrderCreatePresenter proxyProvideOrderCreatePresenter(
      OrderCreateActivityModule instance, IOrderCreateView iView, IOrderCreateModel iModel) {
    return Preconditions.checkNotNull(
        instance.provideOrderCreatePresenter(iView, iModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
