/*
 * Sets the two listener-map fields on an HttpProgressInterceptor that already exists, for Dagger
 * members injection. injectMembers fetches a map from the provider for each field in turn. The
 * static inject methods are also what the factory calls right after it constructs an interceptor,
 * so both paths assign the fields the same way.
 */
package cn.net.i4u.app.nurse.lib.http.support.interceptor;

import android.support.v4.util.SimpleArrayMap;

import cn.net.i4u.app.nurse.lib.http.support.body.ProgressListener;

import dagger.MembersInjector;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Provider;

public final class HttpProgressInterceptor_MembersInjector implements MembersInjector<HttpProgressInterceptor> {

    private final Provider<SimpleArrayMap<String, List<WeakReference<ProgressListener>>>> listenersProvider;

    public HttpProgressInterceptor_MembersInjector(Provider<SimpleArrayMap<String, List<WeakReference<ProgressListener>>>> listenersProvider) {
        this.listenersProvider = listenersProvider;
    }

    public static MembersInjector<HttpProgressInterceptor> create(Provider<SimpleArrayMap<String, List<WeakReference<ProgressListener>>>> listenersProvider) {
        return new HttpProgressInterceptor_MembersInjector(listenersProvider);
    }

    @Override
    public void injectMembers(HttpProgressInterceptor instance) {
        // Each field gets its own get() call, so the two fields hold one shared map only if the
        // provider returns the same instance each time.
        injectMRequestListeners(instance, listenersProvider.get());
        injectMResponseListeners(instance, listenersProvider.get());
    }

    /**
     * Writes the field directly with no null check, so whatever map is passed, null included,
     * replaces the current one.
     */
    public static void injectMRequestListeners(HttpProgressInterceptor instance, SimpleArrayMap<String,
            List<WeakReference<ProgressListener>>> mRequestListeners) {
        instance.mRequestListeners = mRequestListeners;
    }

    public static void injectMResponseListeners(HttpProgressInterceptor instance, SimpleArrayMap<String,
            List<WeakReference<ProgressListener>>> mResponseListeners) {
        instance.mResponseListeners = mResponseListeners;
    }
}
