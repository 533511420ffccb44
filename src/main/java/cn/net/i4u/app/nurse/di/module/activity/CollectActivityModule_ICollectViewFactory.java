/*
 * Dagger factory that supplies ICollectView through the module's iCollectView, which returns the
 * view given to the module's constructor.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.mvp.view.iview.ICollectView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectActivityModule_ICollectViewFactory implements Factory<ICollectView> {
  private final CollectActivityModule module;

  public CollectActivityModule_ICollectViewFactory(CollectActivityModule module) {
    this.module = module;
  }

  @Override
  public ICollectView get() {
    // A module built with a null view throws NullPointerException here.
    return Preconditions.checkNotNull(
        module.iCollectView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CollectActivityModule_ICollectViewFactory create(CollectActivityModule module) {
    return new CollectActivityModule_ICollectViewFactory(module);
  }

  /**
   * Static form for a given module instance, with the same null check.
   */
  public static ICollectView proxyICollectView(CollectActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.iCollectView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
