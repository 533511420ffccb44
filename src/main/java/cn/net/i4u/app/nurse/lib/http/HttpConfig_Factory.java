/*
 * Builds an HttpConfig with its no-argument constructor, then sets its two builder fields through
 * HttpConfig_MembersInjector. Each builder is wrapped in DoubleCheck.lazy, so OkHttpClient.Builder
 * and Retrofit.Builder are not requested from their providers until HttpConfig first calls get()
 * on the Lazy, and later calls return that same object.
 */
package cn.net.i4u.app.nurse.lib.http;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class HttpConfig_Factory implements Factory<HttpConfig> {
  private final Provider<OkHttpClient.Builder> mOkHttpClientBuilderProvider;
  private final Provider<Retrofit.Builder> mRetrofitBuilderProvider;

  public HttpConfig_Factory(
      Provider<OkHttpClient.Builder> mOkHttpClientBuilderProvider,
      Provider<Retrofit.Builder> mRetrofitBuilderProvider) {
    this.mOkHttpClientBuilderProvider = mOkHttpClientBuilderProvider;
    this.mRetrofitBuilderProvider = mRetrofitBuilderProvider;
  }

  @Override
  public HttpConfig get() {
    // Injection has to come after construction because the fields are set on the finished object;
    // each get() yields a new HttpConfig with its own Lazy wrappers.
    HttpConfig instance = newHttpConfig();
    HttpConfig_MembersInjector.injectMOkHttpClientBuilder(
        instance, DoubleCheck.lazy(mOkHttpClientBuilderProvider));
    HttpConfig_MembersInjector.injectMRetrofitBuilder(
        instance, DoubleCheck.lazy(mRetrofitBuilderProvider));
    return instance;
  }

  public static HttpConfig_Factory create(
      Provider<OkHttpClient.Builder> mOkHttpClientBuilderProvider,
      Provider<Retrofit.Builder> mRetrofitBuilderProvider) {
    return new HttpConfig_Factory(mOkHttpClientBuilderProvider, mRetrofitBuilderProvider);
  }

  public static HttpConfig newHttpConfig() {
    return new HttpConfig();
  }
}
