/*
 * Dagger Factory for OkHttpClient that feeds four providers into RingModule.okHttpClient. Each get
 * pulls every provider once and, because okHttpClient ends in builder.build, returns a new client
 * on every call.
 */
package cn.net.i4u.app.nurse.lib.di.module;

import android.app.Application;

import cn.net.i4u.app.nurse.lib.http.HttpConfig;
import cn.net.i4u.app.nurse.lib.http.support.interceptor.HttpProgressInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RingModule_OkHttpClientFactory implements Factory<OkHttpClient> {
  private final RingModule module;

  private final Provider<Application> applicationProvider;

  /**
   * okHttpClient changes this builder, setting the timeout and possibly adding the interceptor, so
   * the provider's scope decides whether those changes carry over from one get to the next.
   */
  private final Provider<OkHttpClient.Builder> builderProvider;

  private final Provider<HttpConfig> httpConfigProvider;

  private final Provider<HttpProgressInterceptor> interceptorProvider;

  public RingModule_OkHttpClientFactory(
      RingModule module,
      Provider<Application> applicationProvider,
      Provider<OkHttpClient.Builder> builderProvider,
      Provider<HttpConfig> httpConfigProvider,
      Provider<HttpProgressInterceptor> interceptorProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.builderProvider = builderProvider;
    this.httpConfigProvider = httpConfigProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Arguments are pulled in parameter order: application, builder, httpConfig, interceptor. The
    // timeout is read from HttpConfig at this moment, so a later setConnectTimeout only affects
    // later gets.
    return Preconditions.checkNotNull(
        module.okHttpClient(
            applicationProvider.get(),
            builderProvider.get(),
            httpConfigProvider.get(),
            interceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RingModule_OkHttpClientFactory create(
      RingModule module,
      Provider<Application> applicationProvider,
      Provider<OkHttpClient.Builder> builderProvider,
      Provider<HttpConfig> httpConfigProvider,
      Provider<HttpProgressInterceptor> interceptorProvider) {
    return new RingModule_OkHttpClientFactory(
        module, applicationProvider, builderProvider, httpConfigProvider, interceptorProvider);
  }

  /**
   * Runs okHttpClient directly on the objects passed in, with the same changes to the given
   * builder and the same null check.
   */
  public static OkHttpClient proxyOkHttpClient(
      RingModule instance,
      Application application,
      OkHttpClient.Builder builder,
      HttpConfig httpConfig,
      HttpProgressInterceptor interceptor) {
    return Preconditions.checkNotNull(
        instance.okHttpClient(application, builder, httpConfig, interceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
