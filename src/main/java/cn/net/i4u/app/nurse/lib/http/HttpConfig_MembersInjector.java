/*
 * Fills the mOkHttpClientBuilder and mRetrofitBuilder fields of an existing HttpConfig.
 * injectMembers wraps each provider in DoubleCheck.lazy, so each builder is fetched at most once
 * per injection, on first use. HttpConfig_Factory calls the static inject methods after it creates
 * the object.
 */
package cn.net.i4u.app.nurse.lib.http;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class HttpConfig_MembersInjector implements MembersInjector<HttpConfig> {
  private final Provider<OkHttpClient.Builder> mOkHttpClientBuilderProvider;
  private final Provider<Retrofit.Builder> mRetrofitBuilderProvider;

  public HttpConfig_MembersInjector(
      Provider<OkHttpClient.Builder> mOkHttpClientBuilderProvider,
      Provider<Retrofit.Builder> mRetrofitBuilderProvider) {
    this.mOkHttpClientBuilderProvider = mOkHttpClientBuilderProvider;
    this.mRetrofitBuilderProvider = mRetrofitBuilderProvider;
  }

  public static MembersInjector<HttpConfig> create(
      Provider<OkHttpClient.Builder> mOkHttpClientBuilderProvider,
      Provider<Retrofit.Builder> mRetrofitBuilderProvider) {
    return new HttpConfig_MembersInjector(mOkHttpClientBuilderProvider, mRetrofitBuilderProvider);
  }

  @Override
  public void injectMembers(HttpConfig instance) {
    // A new Lazy is made on every injectMembers call, so two separately injected HttpConfig
    // objects share a builder only if the provider itself returns a shared one.
    injectMOkHttpClientBuilder(instance, DoubleCheck.lazy(mOkHttpClientBuilderProvider));
    injectMRetrofitBuilder(instance, DoubleCheck.lazy(mRetrofitBuilderProvider));
  }

  public static void injectMOkHttpClientBuilder(
      HttpConfig instance, Lazy<OkHttpClient.Builder> mOkHttpClientBuilder) {
    // Assigns the field directly with no check, so a null Lazy is stored as is and a second call
    // overwrites the first.
    instance.mOkHttpClientBuilder = mOkHttpClientBuilder;
  }

  public static void injectMRetrofitBuilder(
      HttpConfig instance, Lazy<Retrofit.Builder> mRetrofitBuilder) {
    instance.mRetrofitBuilder = mRetrofitBuilder;
  }
}
