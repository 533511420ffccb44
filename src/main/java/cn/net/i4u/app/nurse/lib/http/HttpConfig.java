/*
 * Holds the base URL and connect timeout that RingModule reads when it builds the client and
 * Retrofit; the setters return this, so calls can be chained.
 */
package cn.net.i4u.app.nurse.lib.http;

import javax.inject.Inject;
import javax.inject.Singleton;

import dagger.Lazy;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * HTTP settings read when the OkHttpClient and Retrofit are built (first getService call).
 */
@Singleton
public class HttpConfig {
    @Inject
    Lazy<OkHttpClient.Builder> mOkHttpClientBuilder;
    @Inject
    Lazy<Retrofit.Builder> mRetrofitBuilder;

    /**
     * Starts null, and Retrofit rejects a null base URL, so setBaseUrl has to run before the first
     * Retrofit is built.
     */
    private String mBaseUrl;
    /**
     * Stays at ten until setConnectTimeout runs; okHttpClient passes the value to OkHttp as
     * seconds.
     */
    private int mConnectTimeout = 10; // seconds

    @Inject
    public HttpConfig() {
    }

    public HttpConfig setBaseUrl(String baseUrl) {
        mBaseUrl = baseUrl;
        return this;
    }

    public String getBaseUrl() {
        return mBaseUrl;
    }

    public HttpConfig setConnectTimeout(int connectTimeout) {
        mConnectTimeout = connectTimeout;
        return this;
    }

    public int getConnectTimeout() {
        return mConnectTimeout;
    }
}
