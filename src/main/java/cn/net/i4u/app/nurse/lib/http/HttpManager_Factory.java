/*
 * Creates an HttpManager and wires its four dependencies. The HttpProgressInterceptor, MemoryCache
 * and HttpConfig are resolved at once and stored as objects, while the Retrofit provider itself is
 * stored so that HttpManager obtains a Retrofit only when it needs one. The object is constructed
 * first through newHttpManager, then each field is set by the static methods of
 * HttpManager_MembersInjector.
 */
package cn.net.i4u.app.nurse.lib.http;

import cn.net.i4u.app.nurse.lib.cache.support.MemoryCache;
import cn.net.i4u.app.nurse.lib.http.support.interceptor.HttpProgressInterceptor;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HttpManager_Factory implements Factory<HttpManager> {
  private final Provider<HttpProgressInterceptor> mProgressInterceptorProvider;
  private final Provider<Retrofit> mProviderRetrofitProvider;
  private final Provider<MemoryCache> mMemoryCacheProvider;
  private final Provider<HttpConfig> mHttpConfigProvider;

  public HttpManager_Factory(
      Provider<HttpProgressInterceptor> mProgressInterceptorProvider,
      Provider<Retrofit> mProviderRetrofitProvider,
      Provider<MemoryCache> mMemoryCacheProvider,
      Provider<HttpConfig> mHttpConfigProvider) {
    this.mProgressInterceptorProvider = mProgressInterceptorProvider;
    this.mProviderRetrofitProvider = mProviderRetrofitProvider;
    this.mMemoryCacheProvider = mMemoryCacheProvider;
    this.mHttpConfigProvider = mHttpConfigProvider;
  }

  @Override
  public HttpManager get() {
    // Each get() returns a new HttpManager; the three eager dependencies are fetched in the order
    // interceptor, cache, config, which matters only if their providers have side effects.
    HttpManager instance = newHttpManager();
    HttpManager_MembersInjector.injectMProgressInterceptor(
        instance, mProgressInterceptorProvider.get());
    // The provider is passed, not provider.get(), so creating the HttpManager builds no Retrofit;
    // each later get() on it returns whatever that provider yields, which may be a new Retrofit
    // every time.
    HttpManager_MembersInjector.injectMProviderRetrofit(instance, mProviderRetrofitProvider);
    HttpManager_MembersInjector.injectMMemoryCache(instance, mMemoryCacheProvider.get());
    HttpManager_MembersInjector.injectMHttpConfig(instance, mHttpConfigProvider.get());
    return instance;
  }

  public static HttpManager_Factory create(
      Provider<HttpProgressInterceptor> mProgressInterceptorProvider,
      Provider<Retrofit> mProviderRetrofitProvider,
      Provider<MemoryCache> mMemoryCacheProvider,
      Provider<HttpConfig> mHttpConfigProvider) {
    return new HttpManager_Factory(
        mProgressInterceptorProvider,
        mProviderRetrofitProvider,
        mMemoryCacheProvider,
        mHttpConfigProvider);
  }

  public static HttpManager newHttpManager() {
    return new HttpManager();
  }
}
