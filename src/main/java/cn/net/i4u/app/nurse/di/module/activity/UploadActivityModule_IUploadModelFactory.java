/*
 * Produces an IUploadModel by resolving a Context from its provider and passing it to
 * UploadActivityModule.iUploadModel, which builds a new UploadModel with the module's url. The
 * factory keeps no result, so each get() asks the provider again and builds a fresh model.
 * proxyIUploadModel does the same with a context the caller supplies.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import android.content.Context;

import cn.net.i4u.app.nurse.mvp.model.imodel.IUploadModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UploadActivityModule_IUploadModelFactory implements Factory<IUploadModel> {
  private final UploadActivityModule module;

  private final Provider<Context> contextProvider;

  public UploadActivityModule_IUploadModelFactory(
      UploadActivityModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IUploadModel get() {
    // The context provider runs first, so if it throws, no model is built.
    return Preconditions.checkNotNull(
        module.iUploadModel(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UploadActivityModule_IUploadModelFactory create(
      UploadActivityModule module,
      Provider<Context> contextProvider) {
    return new UploadActivityModule_IUploadModelFactory(module, contextProvider);
  }

  public static IUploadModel proxyIUploadModel(UploadActivityModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.iUploadModel(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
