/*
 * Dagger factory for IBedFilterView. Each get() returns whatever view the BedFilterActivityModule
 * was constructed with. A null view becomes a NullPointerException here instead of a silent null
 * later in the presenter.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.mvp.view.iview.IBedFilterView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({"unchecked"})
public final class BedFilterActivityModule_IBedFilterViewFactory
    implements Factory<IBedFilterView> {
  private final BedFilterActivityModule module;

  public BedFilterActivityModule_IBedFilterViewFactory(BedFilterActivityModule module) {
    this.module = module;
  }

  @Override
  public IBedFilterView get() {
    return Preconditions.checkNotNull(
        module.iBedFilterView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  // Only stores the module. Nothing is read from it until get() is called.
  public static BedFilterActivityModule_IBedFilterViewFactory create(BedFilterActivityModule module) {
    return new BedFilterActivityModule_IBedFilterViewFactory(module);
  }

  /** Proxies {@link BedFilterActivityModule#iBedFilterView()}. */
  public static IBedFilterView proxyIBedFilterView(BedFilterActivityModule instance) {
    // Direct form of get() for callers that already hold the module. It keeps the same non-null
    // rule.
    return Preconditions.checkNotNull(
        instance.iBedFilterView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
