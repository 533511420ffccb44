/*
 * Connects an OrderCreateActivity to its presenter using a single OrderCreateActivityModule.
 * Builder takes the module, and build passes it to the constructor, which turns the module's view,
 * model and presenter factories into cached providers. inject then gives the activity its
 * presenter. The module is required before build, and one component yields one presenter however
 * many times inject is called.
 */
package cn.net.i4u.app.nurse.di.component.activity;

import cn.net.i4u.app.nurse.di.module.activity.OrderCreateActivityModule;
import cn.net.i4u.app.nurse.di.module.activity.OrderCreateActivityModule_IOrderCreateModelFactory;
import cn.net.i4u.app.nurse.di.module.activity.OrderCreateActivityModule_IOrderCreateViewFactory;
import cn.net.i4u.app.nurse.di.module.activity.OrderCreateActivityModule_ProvideOrderCreatePresenterFactory;
import cn.net.i4u.app.nurse.mvp.model.imodel.IOrderCreateModel;
import cn.net.i4u.app.nurse.mvp.presenter.OrderCreatePresenter;
import cn.net.i4u.app.nurse.mvp.view.activity.OrderCreateActivity;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseToolbarActivity_MembersInjector;
import cn.net.i4u.app.nurse.mvp.view.iview.IOrderCreateView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOrderCreateActivityComponent implements OrderCreateActivityComponent {
  /**
   * DoubleCheck wraps each provider, so the first get() runs the module factory and every later
   * get() returns that stored object.
   */
  private Provider<IOrderCreateView> iOrderCreateViewProvider;

  private Provider<IOrderCreateModel> iOrderCreateModelProvider;

  private Provider<OrderCreatePresenter> provideOrderCreatePresenterProvider;

  /**
   * The constructor is private, so a component exists only after Builder.build has confirmed that
   * the module was supplied.
   */
  private DaggerOrderCreateActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter provider depends on the two providers set before it. The assignments must stay
   * in this order or the presenter factory would receive null.
   */
  private void initialize(final Builder builder) {
    this.iOrderCreateViewProvider =
        DoubleCheck.provider(
            OrderCreateActivityModule_IOrderCreateViewFactory.create(
                builder.orderCreateActivityModule));
    this.iOrderCreateModelProvider =
        DoubleCheck.provider(
            OrderCreateActivityModule_IOrderCreateModelFactory.create(
                builder.orderCreateActivityModule));
    this.provideOrderCreatePresenterProvider =
        DoubleCheck.provider(
            OrderCreateActivityModule_ProvideOrderCreatePresenterFactory.create(
                builder.orderCreateActivityModule,
                iOrderCreateViewProvider,
                iOrderCreateModelProvider));
  }

  @Override
  public void inject(OrderCreateActivity orderCreateActivity) {
    injectOrderCreateActivity(orderCreateActivity);
  }

  /**
   * The first injection triggers creation of the presenter, and later ones reuse it. The instance
   * passed in is the one returned.
   */
  private OrderCreateActivity injectOrderCreateActivity(OrderCreateActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMPresenter(
        instance, provideOrderCreatePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private OrderCreateActivityModule orderCreateActivityModule;

    private Builder() {}

    public OrderCreateActivityComponent build() {
      // If the module was never set, build throws an IllegalStateException naming the module class
      // and no component is created.
      if (orderCreateActivityModule == null) {
        throw new IllegalStateException(
            OrderCreateActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderCreateActivityComponent(this);
    }

    public Builder orderCreateActivityModule(
        OrderCreateActivityModule orderCreateActivityModule) {
      // A null module throws a NullPointerException immediately. A second call replaces the stored
      // module.
      this.orderCreateActivityModule = Preconditions.checkNotNull(orderCreateActivityModule);
      return this;
    }
  }
}
