/*
 * Supplies the HTTP stack and shared stores to the Dagger graph. The OkHttp and Retrofit builders
 * are @Singleton, while okHttpClient and retrofit are unscoped: each run configures the shared
 * builder and builds a new object from it, and retrofit gets its client through okHttpClient.
 * Caches, table managers and the bus and image managers are @Singleton.
 */
package cn.net.i4u.app.nurse.lib.di.module;

import android.app.Application;
import android.support.v4.util.SimpleArrayMap;

import cn.net.i4u.app.nurse.lib.bus.EventBusManager;
import cn.net.i4u.app.nurse.lib.bus.support.IBusManager;
import cn.net.i4u.app.nurse.lib.cache.support.DiskCache;
import cn.net.i4u.app.nurse.lib.cache.support.MemoryCache;
import cn.net.i4u.app.nurse.lib.cache.support.SpCache;
import cn.net.i4u.app.nurse.lib.db.support.ITableManger;
import cn.net.i4u.app.nurse.lib.http.HttpConfig;
import cn.net.i4u.app.nurse.lib.http.support.body.ProgressListener;
import cn.net.i4u.app.nurse.lib.http.support.interceptor.HttpProgressInterceptor;
import cn.net.i4u.app.nurse.lib.image.ImageManager;
import cn.net.i4u.app.nurse.lib.image.support.IImageManager;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * HTTP stack, caches and the default managers.
 */
@Module
public class RingModule {

    @Singleton
    @Provides
    OkHttpClient.Builder okClientBuilder() {
        return new OkHttpClient.Builder();
    }

    @Singleton
    @Provides
    Retrofit.Builder retrofitBuilder() {
        return new Retrofit.Builder();
    }

    /**
     * Unscoped, so it runs again for every client: the shared builder gets the interceptor only
     * once.
     */
    @Provides
    OkHttpClient okHttpClient(Application application, OkHttpClient.Builder builder, HttpConfig httpConfig,
                              HttpProgressInterceptor interceptor) {
        // Applied again on every run, so a timeout changed in HttpConfig reaches clients built
        // afterwards; the int is read as seconds.
        builder.connectTimeout(httpConfig.getConnectTimeout(), TimeUnit.SECONDS);
        // contains compares by equals, so the interceptor is skipped only when the same object, or
        // an equal one, is injected again.
        if (!builder.interceptors().contains(interceptor)) {
            builder.addInterceptor(interceptor);
        }
        return builder.build();
    }

    @Provides
    Retrofit retrofit(Retrofit.Builder builder, OkHttpClient okHttpClient, HttpConfig httpConfig) {
        // An empty converter list marks a builder not yet set up: the Gson converter and RxJava2
        // call adapter go in on the first run only. A converter added to this builder beforehand
        // would skip both.
        if (builder.converterFactories().isEmpty()) {
            builder.addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        }
        // Base URL and client are set on every run, so each Retrofit uses the current base URL and
        // a newly built client; Retrofit rejects a null base URL, so setBaseUrl must run first.
        return builder.baseUrl(httpConfig.getBaseUrl()).client(okHttpClient).build();
    }

    /**
     * Unscoped: request and response listeners live in two different maps.
     */
    @Provides
    SimpleArrayMap<String, List<WeakReference<ProgressListener>>> listeners() {
        return new SimpleArrayMap<>();
    }

    @Singleton
    @Provides
    IBusManager busManager(EventBusManager eventBusManager) {
        return eventBusManager;
    }

    @Singleton
    @Provides
    IImageManager imageManager() {
        return new ImageManager();
    }

    @Singleton
    @Provides
    SimpleArrayMap<String, SpCache> spCaches() {
        return new SimpleArrayMap<>();
    }

    @Singleton
    @Provides
    SimpleArrayMap<String, DiskCache> diskCaches() {
        return new SimpleArrayMap<>();
    }

    @Singleton
    @Provides
    MemoryCache memoryCache() {
        return new MemoryCache();
    }

    @Singleton
    @Provides
    SimpleArrayMap<Object, ITableManger> mapTableManager() {
        return new SimpleArrayMap<>();
    }
}
