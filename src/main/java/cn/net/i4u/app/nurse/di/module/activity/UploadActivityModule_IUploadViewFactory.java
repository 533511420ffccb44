/*
 * Returns the IUploadView stored in UploadActivityModule, through get() on a bound module or
 * proxyIUploadView on any module instance. Both reject a null view with NullPointerException.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.mvp.view.iview.IUploadView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UploadActivityModule_IUploadViewFactory implements Factory<IUploadView> {
  private final UploadActivityModule module;

  public UploadActivityModule_IUploadViewFactory(UploadActivityModule module) {
    this.module = module;
  }

  @Override
  public IUploadView get() {
    return Preconditions.checkNotNull(
        module.iUploadView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * create only wraps the module, and the view is read at the first get().
   */
  public static UploadActivityModule_IUploadViewFactory create(UploadActivityModule module) {
    return new UploadActivityModule_IUploadViewFactory(module);
  }

  public static IUploadView proxyIUploadView(UploadActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.iUploadView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
