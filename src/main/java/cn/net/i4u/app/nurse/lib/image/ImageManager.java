/*
 * loadNet first records the cache key the view wants. It then shows a memory-cached bitmap at
 * once, or the loading image while OkHttp fetches and decodes on its callback thread. Results are
 * cached by key and posted to the main thread, where deliver applies them only if the view still
 * wants that key. Circle loads use their own key, so square and circular copies of one url are
 * cached apart. loadRes clears a pending key so that a late network answer cannot overwrite the
 * resource.
 */
package cn.net.i4u.app.nurse.lib.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import cn.net.i4u.app.nurse.lib.NurseApp;
import cn.net.i4u.app.nurse.lib.image.support.IImageManager;
import cn.net.i4u.app.nurse.lib.image.support.ImageConfig;
import cn.net.i4u.app.nurse.lib.image.support.LoadOption;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.WeakHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Default IImageManager: fetches through the graph's OkHttpClient, decodes off the main thread,
 * keeps decoded bitmaps in a small memory cache, and shows the configured loading / error images.
 * Main thread only.
 */
public class ImageManager implements IImageManager {
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * The budget is one sixteenth of the heap limit in bytes, because sizeOf counts each bitmap's
     * byte size; a 256 MB limit gives 16 MB.
     */
    private final LruCache<String, Bitmap> mBitmapCache =
            new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 16)) {
                @Override
                protected int sizeOf(String key, Bitmap value) {
                    return value.getByteCount();
                }
            };
    // The last key asked for each view, so a recycled view never gets an older answer.
    private final Map<ImageView, String> mTargets = new WeakHashMap<>();
    /**
     * Taken from the graph on the first network load that reaches the fetch.
     */
    private OkHttpClient mOkHttpClient;

    @Override
    public void loadRes(int resId, ImageView imageView) {
        mTargets.remove(imageView);
        imageView.setImageResource(resId);
    }

    @Override
    public void loadNet(String url, ImageView imageView) {
        loadNet(url, imageView, null);
    }

    @Override
    public void loadNet(String url, final ImageView imageView, LoadOption loadOption) {
        final ImageConfig config = NurseApp.ringComponent().imageConfig();
        final boolean isCircle = loadOption != null && loadOption.isCircle();
        final String key = isCircle ? url + "#circle" : url;
        // Recorded before the cache check, so any older request still in flight for this view is
        // ignored when it lands.
        mTargets.put(imageView, key);
        // A null url skips the cache and then fails in the request builder below.
        Bitmap cached = url == null ? null : mBitmapCache.get(key);
        if (cached != null) {
            imageView.setImageBitmap(cached);
            return;
        }
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (RuntimeException e) { // null, empty or malformed url
            setResource(imageView, config.getErrorResId());
            return;
        }
        // The loading image is shown only once the request has been built.
        setResource(imageView, config.getLoadingResId());
        if (mOkHttpClient == null) {
            mOkHttpClient = NurseApp.ringComponent().okHttpClient();
        }
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(imageView, key, null, config.getErrorResId());
            }

            @Override
            public void onResponse(Call call, Response response) {
                Bitmap bitmap = null;
                // The stream and then the response are closed, so the connection is released even
                // when decoding fails or the status is not 2xx.
                try (InputStream in = response.body().byteStream()) {
                    // A non-success status leaves bitmap null, which shows the error image.
                    if (response.isSuccessful()) {
                        bitmap = BitmapFactory.decodeStream(in);
                    }
                } catch (IOException ignored) {
                    // shown as the error image below
                } finally {
                    response.close();
                }
                // Cropping happens before caching, so the cache holds exactly what is shown for
                // this key.
                if (bitmap != null && isCircle) {
                    bitmap = toCircle(bitmap);
                }
                if (bitmap != null) {
                    // Cached even if the view has moved on, so a later request for the key is
                    // served from memory.
                    mBitmapCache.put(key, bitmap);
                }
                deliver(imageView, key, bitmap, config.getErrorResId());
            }
        });
    }

    private void deliver(final ImageView imageView, final String key, final Bitmap bitmap, final int errorResId) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Drops the result when the view has since been given another key or a resource.
                if (!key.equals(mTargets.get(imageView))) {
                    return;
                }
                // Once applied the entry is removed, so a second in-flight answer for the same key
                // is dropped.
                mTargets.remove(imageView);
                if (bitmap != null) {
                    imageView.setImageBitmap(bitmap);
                } else {
                    setResource(imageView, errorResId);
                }
            }
        });
    }

    private static void setResource(ImageView imageView, int resId) {
        // An id of 0 means no image is configured, so the view is cleared instead.
        if (resId != 0) {
            imageView.setImageResource(resId);
        } else {
            imageView.setImageDrawable(null);
        }
    }

    private static Bitmap toCircle(Bitmap source) {
        // The output is a square on the shorter side, drawn as a full circle.
        int size = Math.min(source.getWidth(), source.getHeight());
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        // Centres the crop: for a 200x100 source, size is 100 and the shader shifts by -50 on x
        // and 0 on y, so columns 50 to 150 are used.
        matrix.setTranslate(-(source.getWidth() - size) / 2f, -(source.getHeight() - size) / 2f);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        new Canvas(output).drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return output;
    }
}
