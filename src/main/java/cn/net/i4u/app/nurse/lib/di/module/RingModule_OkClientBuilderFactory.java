/*
 * Dagger Factory that hands out the OkHttpClient.Builder from RingModule.okClientBuilder, through
 * a module-bound instance or the static proxy.
 */
package cn.net.i4u.app.nurse.lib.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class RingModule_OkClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final RingModule module;

  public RingModule_OkClientBuilderFactory(RingModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient.Builder get() {
    // Each direct get returns a new builder; okHttpClient's interceptor check only spans runs that
    // receive the same builder object.
    return Preconditions.checkNotNull(
        module.okClientBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RingModule_OkClientBuilderFactory create(RingModule module) {
    return new RingModule_OkClientBuilderFactory(module);
  }

  public static OkHttpClient.Builder proxyOkClientBuilder(RingModule instance) {
    return Preconditions.checkNotNull(
        instance.okClientBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
