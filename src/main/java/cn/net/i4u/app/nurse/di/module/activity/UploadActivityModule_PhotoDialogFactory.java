/*
 * Supplies a PhotoDialogFragment from UploadActivityModule.photoDialog. That method takes no
 * inputs and creates a new fragment on every call, so each get() or proxyPhotoDialog call returns
 * a distinct instance.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import cn.net.i4u.app.nurse.mvp.view.widget.PhotoDialogFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UploadActivityModule_PhotoDialogFactory implements Factory<PhotoDialogFragment> {
  private final UploadActivityModule module;

  public UploadActivityModule_PhotoDialogFactory(UploadActivityModule module) {
    this.module = module;
  }

  @Override
  public PhotoDialogFragment get() {
    // photoDialog returns a newly created object, so this null check passes as the module stands.
    // The check still applies to every injection of the fragment.
    return Preconditions.checkNotNull(
        module.photoDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UploadActivityModule_PhotoDialogFactory create(UploadActivityModule module) {
    return new UploadActivityModule_PhotoDialogFactory(module);
  }

  public static PhotoDialogFragment proxyPhotoDialog(UploadActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.photoDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
