/*
 * Dagger Factory that hands out the IImageManager from RingModule.imageManager, through a
 * module-bound instance or the static proxy.
 */
package cn.net.i4u.app.nurse.lib.di.module;

import cn.net.i4u.app.nurse.lib.image.support.IImageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RingModule_ImageManagerFactory implements Factory<IImageManager> {
  private final RingModule module;

  public RingModule_ImageManagerFactory(RingModule module) {
    this.module = module;
  }

  @Override
  public IImageManager get() {
    // Each get builds a new ImageManager and returns it as IImageManager; a null would throw
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.imageManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RingModule_ImageManagerFactory create(RingModule module) {
    return new RingModule_ImageManagerFactory(module);
  }

  public static IImageManager proxyImageManager(RingModule instance) {
    return Preconditions.checkNotNull(
        instance.imageManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
