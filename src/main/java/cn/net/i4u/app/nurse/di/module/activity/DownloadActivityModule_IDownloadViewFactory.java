/*
 * Supplies an IDownloadView by calling the held module's iDownloadView method on each get(), and
 * turns a null result into a NullPointerException with the given message. The static create method
 * wraps a module in a new factory, while the static proxy method makes the same checked call on a
 * module passed in directly, with no factory instance needed.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.mvp.view.iview.IDownloadView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DownloadActivityModule_IDownloadViewFactory
    implements Factory<IDownloadView> {
  private final DownloadActivityModule module;

  public DownloadActivityModule_IDownloadViewFactory(DownloadActivityModule module) {
    this.module = module;
  }

  @Override
  public IDownloadView get() {
    return Preconditions.checkNotNull(
        module.iDownloadView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DownloadActivityModule_IDownloadViewFactory create(
      DownloadActivityModule module) {
    return new DownloadActivityModule_IDownloadViewFactory(module);
  }

  public static IDownloadView proxyIDownloadView(DownloadActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.iDownloadView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
