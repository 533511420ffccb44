/*
 * Builds one shared Retrofit ApiService lazily and adds two helpers around it. One wraps a
 * FileEntity's file as a typed request body. The other subscribes an HttpObserverMy to a response
 * Observable and cuts the stream off through a lifecycle subject.
 */
package cn.net.i4u.app.nurse.mvp.model.http;

import cn.net.i4u.app.nurse.lib.http.HttpRes;
import cn.net.i4u.app.nurse.mvp.model.entity.FileEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit helpers of the special MVP stack (UserModel). Its ApiService talks to the same base URL
 * as NurseApplication gives HttpManager.
 */
public class RetrofitUtil {

    private static ApiService apiService;

    /**
     * Synchronized, so two threads making the first call at once cannot each build a service;
     * after that, the null check fails and the cached instance is returned.
     */
    public static synchronized ApiService getApiService() {
        if (apiService == null) {
            // The base URL comes from the nurse.baseUrl system property, else the default, and
            // Retrofit rejects a base URL without a trailing slash; Gson parses bodies and the
            // RxJava2 adapter lets ApiService methods return Observables.
            apiService = new Retrofit.Builder()
                    .baseUrl(System.getProperty("nurse.baseUrl", "https://www.nurse-service.example/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return apiService;
    }

    public static RequestBody fileToPart(FileEntity entity, MediaType type) {
        return RequestBody.create(type, entity.getFile());
    }

    /**
     * Requests on the io thread and reports on the main thread, until the lifecycle subject emits
     * DESTROY.
     */
    public static <T> void composeToSubscribe(Observable<HttpRes<T>> observable, HttpObserverMy<T> observer,
                                              PublishSubject<LifeCycleEvent> lifecycleSubject) {
        // Only DESTROY passes this filter; a PublishSubject does not replay, so a DESTROY emitted
        // before this call does not stop the request.
        Observable<LifeCycleEvent> destroy = lifecycleSubject.filter(new Predicate<LifeCycleEvent>() {
            @Override
            public boolean test(LifeCycleEvent event) {
                return event == LifeCycleEvent.DESTROY;
            }
        });
        // Once destroy emits, takeUntil completes the stream, so a response arriving later never
        // reaches the observer.
        observable.takeUntil(destroy)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
