/*
 * Hands out the Context held by UploadActivityModule and checks it for null each time get() or the
 * static proxyContext is called. create and the constructor only store the module, so nothing is
 * read until one of those calls.
 */
package cn.net.i4u.app.nurse.di.module.activity;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UploadActivityModule_ContextFactory implements Factory<Context> {
  private final UploadActivityModule module;

  public UploadActivityModule_ContextFactory(UploadActivityModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // A module built with a null context throws NullPointerException here, with this message.
    return Preconditions.checkNotNull(
        module.context(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UploadActivityModule_ContextFactory create(UploadActivityModule module) {
    return new UploadActivityModule_ContextFactory(module);
  }

  public static Context proxyContext(UploadActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.context(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
