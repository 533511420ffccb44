/*
 * Hands the graph the ISickAreaBedInView that SickAreaBedInActivityModule stored from its
 * constructor. A null view there is not caught when the module is built; it fails here, as a
 * NullPointerException with the fixed message.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.mvp.view.iview.ISickAreaBedInView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SickAreaBedInActivityModule_ISickAreaBedInViewFactory implements Factory<ISickAreaBedInView> {
  private final SickAreaBedInActivityModule module;

  public SickAreaBedInActivityModule_ISickAreaBedInViewFactory(SickAreaBedInActivityModule module) {
    this.module = module;
  }

  @Override
  public ISickAreaBedInView get() {
    return Preconditions.checkNotNull(
        module.iSickAreaBedInView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SickAreaBedInActivityModule_ISickAreaBedInViewFactory create(
      SickAreaBedInActivityModule module) {
    return new SickAreaBedInActivityModule_ISickAreaBedInViewFactory(module);
  }

  /**
   * Static form of get that reads the view from the supplied module instead of the held one.
   */
  public static ISickAreaBedInView proxyISickAreaBedInView(SickAreaBedInActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.iSickAreaBedInView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
