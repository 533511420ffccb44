/*
 * Injects the four fields of an existing HttpManager from providers. injectMembers resolves the
 * progress interceptor, memory cache and HttpConfig right away but hands over the Retrofit
 * provider unresolved, as HttpManager_Factory does, so both paths leave the object in the same
 * state.
 */
package cn.net.i4u.app.nurse.lib.http;

import cn.net.i4u.app.nurse.lib.cache.support.MemoryCache;
import cn.net.i4u.app.nurse.lib.http.support.interceptor.HttpProgressInterceptor;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HttpManager_MembersInjector implements MembersInjector<HttpManager> {
  private final Provider<HttpProgressInterceptor> mProgressInterceptorProvider;
  private final Provider<Retrofit> mProviderRetrofitProvider;
  private final Provider<MemoryCache> mMemoryCacheProvider;
  private final Provider<HttpConfig> mHttpConfigProvider;

  public HttpManager_MembersInjector(
      Provider<HttpProgressInterceptor> mProgressInterceptorProvider,
      Provider<Retrofit> mProviderRetrofitProvider,
      Provider<MemoryCache> mMemoryCacheProvider,
      Provider<HttpConfig> mHttpConfigProvider) {
    this.mProgressInterceptorProvider = mProgressInterceptorProvider;
    this.mProviderRetrofitProvider = mProviderRetrofitProvider;
    this.mMemoryCacheProvider = mMemoryCacheProvider;
    this.mHttpConfigProvider = mHttpConfigProvider;
  }

  public static MembersInjector<HttpManager> create(
      Provider<HttpProgressInterceptor> mProgressInterceptorProvider,
      Provider<Retrofit> mProviderRetrofitProvider,
      Provider<MemoryCache> mMemoryCacheProvider,
      Provider<HttpConfig> mHttpConfigProvider) {
    return new HttpManager_MembersInjector(
        mProgressInterceptorProvider,
        mProviderRetrofitProvider,
        mMemoryCacheProvider,
        mHttpConfigProvider);
  }

  @Override
  public void injectMembers(HttpManager instance) {
    injectMProgressInterceptor(instance, mProgressInterceptorProvider.get());
    // Storing the provider leaves Retrofit creation to HttpManager's own calls; if the provider is
    // unscoped, each call can produce a different Retrofit.
    injectMProviderRetrofit(instance, mProviderRetrofitProvider);
    injectMMemoryCache(instance, mMemoryCacheProvider.get());
    injectMHttpConfig(instance, mHttpConfigProvider.get());
  }

  /**
   * Each setter assigns one field directly with no null check, so they can run in any order and
   * repeated calls overwrite, with the last value kept.
   */
  public static void injectMProgressInterceptor(
      HttpManager instance, HttpProgressInterceptor mProgressInterceptor) {
    instance.mProgressInterceptor = mProgressInterceptor;
  }

  /**
   * The parameter is Provider<Retrofit> rather than Retrofit, so HttpManager's field must also be
   * declared as a provider, and nothing is resolved here.
   */
  public static void injectMProviderRetrofit(
      HttpManager instance, Provider<Retrofit> mProviderRetrofit) {
    instance.mProviderRetrofit = mProviderRetrofit;
  }

  public static void injectMMemoryCache(
      HttpManager instance, MemoryCache mMemoryCache) {
    instance.mMemoryCache = mMemoryCache;
  }

  public static void injectMHttpConfig(
      HttpManager instance, HttpConfig mHttpConfig) {
    instance.mHttpConfig = mHttpConfig;
  }
}
