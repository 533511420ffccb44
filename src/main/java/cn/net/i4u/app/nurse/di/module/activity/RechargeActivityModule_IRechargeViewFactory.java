/*
 * Exposes the view stored in a RechargeActivityModule as a Factory, so the presenter factory can
 * take it as a Provider. Both get and the static proxy return the module's stored view and throw a
 * NullPointerException when that view is null.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.mvp.view.iview.IRechargeView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RechargeActivityModule_IRechargeViewFactory
    implements Factory<IRechargeView> {
  private final RechargeActivityModule module;

  public RechargeActivityModule_IRechargeViewFactory(RechargeActivityModule module) {
    this.module = module;
  }

  @Override
  public IRechargeView get() {
    // A module built with a null view fails here, when the view is first requested, not in the
    // module constructor.
    return Preconditions.checkNotNull(
        module.iRechargeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RechargeActivityModule_IRechargeViewFactory create(
      RechargeActivityModule module) {
    return new RechargeActivityModule_IRechargeViewFactory(module);
  }

  public static IRechargeView proxyIRechargeView(RechargeActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.iRechargeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
