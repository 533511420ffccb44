/*
 * Builds a MaterialDialog for the movie screen by passing a Context from its provider to
 * MovieFragmentModule.materialDialog. No dialog is kept, so each get() makes a new one.
 * proxyMaterialDialog builds one from a context the caller supplies, and both throw
 * NullPointerException if the module method returns null.
 */
package cn.net.i4u.app.nurse.di.module.fragment;

import android.content.Context;

import cn.net.i4u.app.nurse.mvp.view.widget.MaterialDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MovieFragmentModule_MaterialDialogFactory implements Factory<MaterialDialog> {
  private final MovieFragmentModule module;

  private final Provider<Context> contextProvider;

  /**
   * Both arguments are stored as given, and neither is called until get() runs.
   */
  public MovieFragmentModule_MaterialDialogFactory(
      MovieFragmentModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MaterialDialog get() {
    return Preconditions.checkNotNull(
        module.materialDialog(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MovieFragmentModule_MaterialDialogFactory create(
      MovieFragmentModule module,
      Provider<Context> contextProvider) {
    return new MovieFragmentModule_MaterialDialogFactory(module, contextProvider);
  }

  public static MaterialDialog proxyMaterialDialog(MovieFragmentModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.materialDialog(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
