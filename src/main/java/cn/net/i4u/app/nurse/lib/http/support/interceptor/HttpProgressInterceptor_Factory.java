/*
 * Supplies HttpProgressInterceptor instances for Dagger. Each get() builds a new interceptor and
 * then fills its request and response listener maps through the members injector. The provider is
 * called once per field, so whether both fields share one map depends on how the provider is
 * scoped.
 */
package cn.net.i4u.app.nurse.lib.http.support.interceptor;

import android.support.v4.util.SimpleArrayMap;

import cn.net.i4u.app.nurse.lib.http.support.body.ProgressListener;

import dagger.internal.Factory;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Provider;

public final class HttpProgressInterceptor_Factory implements Factory<HttpProgressInterceptor> {
    private final Provider<SimpleArrayMap<String, List<WeakReference<ProgressListener>>>> listenersProvider;
    public HttpProgressInterceptor_Factory(Provider<SimpleArrayMap<String, List<WeakReference<ProgressListener>>>> listenersProvider) {
        this.listenersProvider = listenersProvider;
    }
    @Override
    public HttpProgressInterceptor get() {
        HttpProgressInterceptor instance = new HttpProgressInterceptor();
        // The request map is set before the response map, each from its own
        // listenersProvider.get() call.
        HttpProgressInterceptor_MembersInjector.injectMRequestListeners(instance, listenersProvider.get());
        HttpProgressInterceptor_MembersInjector.injectMResponseListeners(instance, listenersProvider.get());
        return instance;
    }
    public static HttpProgressInterceptor_Factory create(Provider<SimpleArrayMap<String, List<WeakReference<ProgressListener>>>> listenersProvider) {
        return new HttpProgressInterceptor_Factory(listenersProvider);
    }
    /**
     * Returns an interceptor without setting either listener map, so a caller must inject them
     * before use.
     */
    public static HttpProgressInterceptor newHttpProgressInterceptor() {
        return new HttpProgressInterceptor();
    }
}
