/*
 * Hands the graph the ISettlePayView that SettlePayActivityModule received in its constructor. If
 * that view was null, get fails with a NullPointerException carrying the fixed message.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.mvp.view.iview.ISettlePayView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettlePayActivityModule_ISettlePayViewFactory implements Factory<ISettlePayView> {
  private final SettlePayActivityModule module;

  public SettlePayActivityModule_ISettlePayViewFactory(SettlePayActivityModule module) {
    this.module = module;
  }

  @Override
  public ISettlePayView get() {
    return Preconditions.checkNotNull(
        module.iSettlePayView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SettlePayActivityModule_ISettlePayViewFactory create(
      SettlePayActivityModule module) {
    return new SettlePayActivityModule_ISettlePayViewFactory(module);
  }

  /**
   * Static form of get that reads the view from the given module rather than the held one.
   */
  public static ISettlePayView proxyISettlePayView(SettlePayActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.iSettlePayView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
