package cn.net.i4u.app.nurse.lib.http;

import cn.net.i4u.app.nurse.lib.cache.support.MemoryCache;
import cn.net.i4u.app.nurse.lib.http.support.body.ProgressListener;
import cn.net.i4u.app.nurse.lib.http.support.interceptor.HttpProgressInterceptor;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

import retrofit2.Retrofit;

/**
 * Creates the Retrofit services and runs requests off the main thread.
 */
@Singleton
public class HttpManager {
    @Inject
    HttpProgressInterceptor mProgressInterceptor;
    @Inject
    Provider<Retrofit> mProviderRetrofit;
    @Inject
    MemoryCache mMemoryCache;
    @Inject
    HttpConfig mHttpConfig;

    @Inject
    public HttpManager() {
    }

    /**
     * The Retrofit provider is unscoped, so each service is created once and kept in the memory
     * cache.
     */
    public <T> T getService(Class<T> serviceClass) {
        String key = serviceClass.getName();
        T service = mMemoryCache.get(key);
        if (service == null) {
            service = mProviderRetrofit.get().create(serviceClass);
            mMemoryCache.put(key, service);
        }
        return service;
    }

    /**
     * Subscribes on io, delivers on the main thread; the transformer (RxLifecycleUtil) ends the
     * request when the view is destroyed.
     */
    public <T> void commonRequest(Observable<T> observable, Observer<T> observer,
                                  ObservableTransformer<T, T> transformer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(transformer)
                .subscribe(observer);
    }

    /**
     * Reports the upload progress of requests to this url.
     */
    public void addRequestListener(String url, ProgressListener listener) {
        mProgressInterceptor.addRequestListener(url, listener);
    }

    /**
     * Reports the download progress of responses from this url.
     */
    public void addResponseListener(String url, ProgressListener listener) {
        mProgressInterceptor.addResponseListener(url, listener);
    }
}
