/*
 * Hands the graph the ISettleView stored in SettleActivityModule. A null view given to the
 * module's constructor only surfaces here, as a NullPointerException with the fixed message when
 * get is called.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.mvp.view.iview.ISettleView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettleActivityModule_ISettleViewFactory implements Factory<ISettleView> {
  private final SettleActivityModule module;

  public SettleActivityModule_ISettleViewFactory(SettleActivityModule module) {
    this.module = module;
  }

  @Override
  public ISettleView get() {
    return Preconditions.checkNotNull(
        module.iSettleView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SettleActivityModule_ISettleViewFactory create(SettleActivityModule module) {
    return new SettleActivityModule_ISettleViewFactory(module);
  }

  /**
   * Static form of get that reads the view from the module passed in instead of the held one.
   */
  public static ISettleView proxyISettleView(SettleActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.iSettleView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
