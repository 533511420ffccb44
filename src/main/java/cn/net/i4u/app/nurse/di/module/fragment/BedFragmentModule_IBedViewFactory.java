/*
 * Returns the IBedView held by BedFragmentModule, through get() for a bound module or
 * proxyIBedView for a given instance. A null view becomes a NullPointerException.
 */
package cn.net.i4u.app.nurse.di.module.fragment;

import cn.net.i4u.app.nurse.mvp.view.iview.IBedView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BedFragmentModule_IBedViewFactory implements Factory<IBedView> {
  private final BedFragmentModule module;

  public BedFragmentModule_IBedViewFactory(BedFragmentModule module) {
    this.module = module;
  }

  @Override
  public IBedView get() {
    // A module constructed with a null view first fails here.
    return Preconditions.checkNotNull(
        module.iBedView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BedFragmentModule_IBedViewFactory create(BedFragmentModule module) {
    return new BedFragmentModule_IBedViewFactory(module);
  }

  public static IBedView proxyIBedView(BedFragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.iBedView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
