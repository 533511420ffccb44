/*
 * Dagger factory that builds an OrderDetailPresenter by pulling the view and model from their
 * providers and passing them to the module's orderDetailPresenter method, which constructs the
 * presenter. create() only stores the module and the two providers, so no provider is touched
 * until get() runs. proxyOrderDetailPresenter skips the providers and takes ready values instead.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.mvp.model.imodel.IOrderDetailModel;
import cn.net.i4u.app.nurse.mvp.presenter.OrderDetailPresenter;
import cn.net.i4u.app.nurse.mvp.view.iview.IOrderDetailView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderDetailActivityModule_OrderDetailPresenterFactory implements Factory<OrderDetailPresenter> {
  private final OrderDetailActivityModule module;

  /**
   * Supplies the view argument, and is asked before iOrderDetailModelProvider in get() because
   * Java evaluates arguments left to right.
   */
  private final Provider<IOrderDetailView> iOrderDetailViewProvider;

  private final Provider<IOrderDetailModel> iOrderDetailModelProvider;

  public OrderDetailActivityModule_OrderDetailPresenterFactory(
      OrderDetailActivityModule module,
      Provider<IOrderDetailView> iOrderDetailViewProvider,
      Provider<IOrderDetailModel> iOrderDetailModelProvider) {
    this.module = module;
    this.iOrderDetailViewProvider = iOrderDetailViewProvider;
    this.iOrderDetailModelProvider = iOrderDetailModelProvider;
  }

  @Override
  public OrderDetailPresenter get() {
    // Nothing is cached here: each call pulls both providers again and returns a new presenter. A
    // null result throws NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.orderDetailPresenter(iOrderDetailViewProvider.get(), iOrderDetailModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrderDetailActivityModule_OrderDetailPresenterFactory create(
      OrderDetailActivityModule module,
      Provider<IOrderDetailView> iOrderDetailViewProvider,
      Provider<IOrderDetailModel> iOrderDetailModelProvider) {
    return new OrderDetailActivityModule_OrderDetailPresenterFactory(
        module, iOrderDetailViewProvider, iOrderDetailModelProvider);
  }

  public static OrderDetailPresenter proxyOrderDetailPresenter(
      OrderDetailActivityModule instance,
      IOrderDetailView iOrderDetailView,
      IOrderDetailModel iOrderDetailModel) {
    return Preconditions.checkNotNull(
        instance.orderDetailPresenter(iOrderDetailView, iOrderDetailModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
