/*
 * Connects an OrderDetailActivity to its presenter using one OrderDetailActivityModule. Builder
 * collects the module, and build constructs the component, whose constructor caches the module's
 * view, model and presenter factories behind DoubleCheck providers. inject assigns the presenter
 * from those providers to the activity. The module must be present before build, and one component
 * always supplies the same presenter.
 */
package cn.net.i4u.app.nurse.di.component.activity;

import cn.net.i4u.app.nurse.di.module.activity.OrderDetailActivityModule;
import cn.net.i4u.app.nurse.di.module.activity.OrderDetailActivityModule_IOrderDetailModelFactory;
import cn.net.i4u.app.nurse.di.module.activity.OrderDetailActivityModule_IOrderDetailViewFactory;
import cn.net.i4u.app.nurse.di.module.activity.OrderDetailActivityModule_OrderDetailPresenterFactory;
import cn.net.i4u.app.nurse.mvp.model.imodel.IOrderDetailModel;
import cn.net.i4u.app.nurse.mvp.presenter.OrderDetailPresenter;
import cn.net.i4u.app.nurse.mvp.view.activity.OrderDetailActivity;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseToolbarActivity_MembersInjector;
import cn.net.i4u.app.nurse.mvp.view.iview.IOrderDetailView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOrderDetailActivityComponent implements OrderDetailActivityComponent {
  /**
   * Each provider is DoubleCheck-wrapped, so every module factory here runs at most once for this
   * component.
   */
  private Provider<IOrderDetailView> iOrderDetailViewProvider;

  private Provider<IOrderDetailModel> iOrderDetailModelProvider;

  private Provider<OrderDetailPresenter> orderDetailPresenterProvider;

  /**
   * The constructor is callable only through Builder.build, which has already rejected a null
   * module.
   */
  private DaggerOrderDetailActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The view and model providers must be assigned before the presenter provider, since its factory
   * takes both. With the order reversed it would capture null references.
   */
  private void initialize(final Builder builder) {
    this.iOrderDetailViewProvider =
        DoubleCheck.provider(
            OrderDetailActivityModule_IOrderDetailViewFactory.create(
                builder.orderDetailActivityModule));
    this.iOrderDetailModelProvider =
        DoubleCheck.provider(
            OrderDetailActivityModule_IOrderDetailModelFactory.create(
                builder.orderDetailActivityModule));
    this.orderDetailPresenterProvider =
        DoubleCheck.provider(
            OrderDetailActivityModule_OrderDetailPresenterFactory.create(
                builder.orderDetailActivityModule,
                iOrderDetailViewProvider,
                iOrderDetailModelProvider));
  }

  @Override
  public void inject(OrderDetailActivity orderDetailActivity) {
    injectOrderDetailActivity(orderDetailActivity);
  }

  /**
   * get() creates the presenter once and reuses it on later injections. The activity passed in is
   * the one returned.
   */
  private OrderDetailActivity injectOrderDetailActivity(OrderDetailActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMPresenter(
        instance, orderDetailPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private OrderDetailActivityModule orderDetailActivityModule;

    private Builder() {}

    public OrderDetailActivityComponent build() {
      // A missing module produces an IllegalStateException naming the module class at build time.
      if (orderDetailActivityModule == null) {
        throw new IllegalStateException(
            OrderDetailActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderDetailActivityComponent(this);
    }

    public Builder orderDetailActivityModule(
        OrderDetailActivityModule orderDetailActivityModule) {
      // A null argument throws a NullPointerException at once. Later calls overwrite the stored
      // module.
      this.orderDetailActivityModule = Preconditions.checkNotNull(orderDetailActivityModule);
      return this;
    }
  }
}
