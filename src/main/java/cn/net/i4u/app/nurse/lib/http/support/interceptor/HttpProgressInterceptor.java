/*
 * Callers register listeners by url. intercept looks up each request's exact url string and wraps
 * the request body in ProgressRequestBody when upload listeners exist. After the call it wraps the
 * response body in ProgressResponseBody when download listeners exist. Both injected maps are
 * guarded by locking on the map itself. Lookups prune listeners whose referents were collected and
 * drop a url once none remain, so after that the url must be registered again.
 */
package cn.net.i4u.app.nurse.lib.http.support.interceptor;

import android.support.v4.util.SimpleArrayMap;

import cn.net.i4u.app.nurse.lib.http.support.body.ProgressListener;
import cn.net.i4u.app.nurse.lib.http.support.body.ProgressRequestBody;
import cn.net.i4u.app.nurse.lib.http.support.body.ProgressResponseBody;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Wraps the bodies of requests and responses whose url has registered listeners, so that they
 * report upload and download progress.
 */
@Singleton
public class HttpProgressInterceptor implements Interceptor {
    /**
     * Upload listeners keyed by the url string; the stored lists are only read or changed while
     * holding the map's lock.
     */
    @Inject
    SimpleArrayMap<String, List<WeakReference<ProgressListener>>> mRequestListeners;
    /**
     * Download listeners, kept and locked the same way as the upload ones.
     */
    @Inject
    SimpleArrayMap<String, List<WeakReference<ProgressListener>>> mResponseListeners;

    @Inject
    public HttpProgressInterceptor() {
    }

    public void addRequestListener(String url, ProgressListener listener) {
        add(mRequestListeners, url, listener);
    }

    public void addResponseListener(String url, ProgressListener listener) {
        add(mResponseListeners, url, listener);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Matching is on the whole url string, query included, so a listener registered without
        // the query does not match.
        String url = request.url().toString();
        List<WeakReference<ProgressListener>> requestListeners = get(mRequestListeners, url);
        // A request with no body is passed on unwrapped even when listeners exist.
        if (requestListeners != null && request.body() != null) {
            request = request.newBuilder()
                    .method(request.method(), new ProgressRequestBody(request.body(), requestListeners))
                    .build();
        }
        Response response = chain.proceed(request);
        // Looked up again after proceed, so listeners added while the request was in flight still
        // receive the download progress.
        List<WeakReference<ProgressListener>> responseListeners = get(mResponseListeners, url);
        if (responseListeners != null && response.body() != null) {
            response = response.newBuilder()
                    .body(new ProgressResponseBody(response.body(), responseListeners))
                    .build();
        }
        return response;
    }

    private static void add(SimpleArrayMap<String, List<WeakReference<ProgressListener>>> map,
                            String url, ProgressListener listener) {
        // Keyed like request.url().toString(), which normalizes the url.
        HttpUrl httpUrl = HttpUrl.parse(url);
        // An unparsable url is stored as given.
        if (httpUrl != null) {
            url = httpUrl.toString();
        }
        synchronized (map) {
            List<WeakReference<ProgressListener>> listeners = map.get(url);
            if (listeners == null) {
                listeners = new ArrayList<>();
                map.put(url, listeners);
            }
            listeners.add(new WeakReference<>(listener));
        }
    }

    /**
     * A copy of the live listeners for url, or null when there are none.
     */
    private static List<WeakReference<ProgressListener>> get(
            SimpleArrayMap<String, List<WeakReference<ProgressListener>>> map, String url) {
        synchronized (map) {
            List<WeakReference<ProgressListener>> listeners = map.get(url);
            if (listeners == null) {
                return null;
            }
            // A separate list is returned, so the body wrappers iterate it outside the lock while
            // later registrations change the stored list.
            List<WeakReference<ProgressListener>> alive = new ArrayList<>();
            for (WeakReference<ProgressListener> reference : listeners) {
                if (reference.get() != null) {
                    alive.add(reference);
                }
            }
            // Drops collected references from the stored list in place: three references with one
            // collected leave two stored and two returned.
            listeners.retainAll(alive);
            if (alive.isEmpty()) {
                // With nothing alive the url is forgotten, so later requests to it are not
                // wrapped.
                map.remove(url);
                return null;
            }
            return alive;
        }
    }
}
