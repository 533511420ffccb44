/*
 * Supplies an IDownloadModel by calling the held module's iDownloadModel method on each get(), and
 * turns a null result into a NullPointerException with the given message. The static create method
 * wraps a module in a new factory, while the static proxy method makes the same checked call on a
 * module passed in directly, with no factory instance needed.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.mvp.model.imodel.IDownloadModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DownloadActivityModule_IDownloadModelFactory
    implements Factory<IDownloadModel> {
  private final DownloadActivityModule module;

  public DownloadActivityModule_IDownloadModelFactory(DownloadActivityModule module) {
    this.module = module;
  }

  @Override
  public IDownloadModel get() {
    return Preconditions.checkNotNull(
        module.iDownloadModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DownloadActivityModule_IDownloadModelFactory create(DownloadActivityModule module) {
    return new DownloadActivityModule_IDownloadModelFactory(module);
  }

  public static IDownloadModel proxyIDownloadModel(DownloadActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.iDownloadModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
