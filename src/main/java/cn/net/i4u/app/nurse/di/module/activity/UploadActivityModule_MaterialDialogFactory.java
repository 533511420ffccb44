/*
 * Builds a MaterialDialog for the upload screen by pulling a Context from its provider and handing
 * it to UploadActivityModule.materialDialog. Neither this factory nor the module method keeps a
 * dialog, so each get() makes a new one. proxyMaterialDialog builds one from a context the caller
 * already holds.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import android.content.Context;

import cn.net.i4u.app.nurse.mvp.view.widget.MaterialDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UploadActivityModule_MaterialDialogFactory implements Factory<MaterialDialog> {
  private final UploadActivityModule module;

  private final Provider<Context> contextProvider;

  public UploadActivityModule_MaterialDialogFactory(
      UploadActivityModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MaterialDialog get() {
    // A null dialog becomes a NullPointerException here instead of being injected.
    return Preconditions.checkNotNull(
        module.materialDialog(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UploadActivityModule_MaterialDialogFactory create(
      UploadActivityModule module,
      Provider<Context> contextProvider) {
    return new UploadActivityModule_MaterialDialogFactory(module, contextProvider);
  }

  public static MaterialDialog proxyMaterialDialog(UploadActivityModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.materialDialog(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
