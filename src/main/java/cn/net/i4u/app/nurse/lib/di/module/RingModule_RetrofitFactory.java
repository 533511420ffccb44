/*
 * Supplies a Retrofit to the dependency graph by taking a Retrofit.Builder, an OkHttpClient and an
 * HttpConfig from their providers and passing them to RingModule.retrofit. Both get() and the
 * static proxyRetrofit throw a NullPointerException with the fixed message if the module returns
 * null, so callers never see a null Retrofit.
 */
package cn.net.i4u.app.nurse.lib.di.module;

import cn.net.i4u.app.nurse.lib.http.HttpConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RingModule_RetrofitFactory implements Factory<Retrofit> {
  private final RingModule module;
  private final Provider<Retrofit.Builder> builderProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<HttpConfig> httpConfigProvider;

  public RingModule_RetrofitFactory(RingModule module,
                                    Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<HttpConfig> httpConfigProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.httpConfigProvider = httpConfigProvider;
  }

  @Override
  public Retrofit get() {
    // Each call asks all three providers again in argument order; whether they hand back shared
    // objects depends on how those providers are set up.
    return Preconditions.checkNotNull(
        module.retrofit(builderProvider.get(), okHttpClientProvider.get(), httpConfigProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RingModule_RetrofitFactory create(RingModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<HttpConfig> httpConfigProvider) {
    return new RingModule_RetrofitFactory(module, builderProvider, okHttpClientProvider, httpConfigProvider);
  }

  /**
   * Lets code that already holds the three dependencies call the module directly, skipping the
   * providers but keeping the same null check.
   */
  public static Retrofit proxyRetrofit(RingModule instance,
      Retrofit.Builder builder, OkHttpClient okHttpClient, HttpConfig httpConfig) {
    return Preconditions.checkNotNull(
        instance.retrofit(builder, okHttpClient, httpConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
