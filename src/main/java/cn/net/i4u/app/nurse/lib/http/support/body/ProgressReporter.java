/*
 * Accumulates byte counts from a wrapped request or response body. It posts a fresh ProgressInfo
 * snapshot to each listener on the main thread once at least REFRESH_TIME ms have passed since the
 * last report, or when the transfer finishes. Listeners are held weakly and skipped once
 * collected. Every snapshot and error from one reporter carries the id taken at construction, so
 * listeners can tell transfers apart.
 */
package cn.net.i4u.app.nurse.lib.http.support.body;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Counts transferred bytes and tells the listeners on the main thread, at most every 150 ms and
 * once at the end.
 */
class ProgressReporter {
    private static final long REFRESH_TIME = 150;
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private final List<WeakReference<ProgressListener>> mListeners;
    /**
     * Only its id is used: each report copies it into a new ProgressInfo, and errors pass it
     * along.
     */
    private final ProgressInfo mProgressInfo = new ProgressInfo(System.nanoTime());
    private final long mContentLength;
    private long mCurrentBytes;
    private long mEachBytes;
    private long mLastTime = SystemClock.elapsedRealtime();

    ProgressReporter(List<WeakReference<ProgressListener>> listeners, long contentLength) {
        mListeners = listeners;
        mContentLength = contentLength;
    }

    void onBytes(long count, boolean finish) {
        mCurrentBytes += count;
        mEachBytes += count;
        long now = SystemClock.elapsedRealtime();
        // Chunks arriving 50 ms apart accumulate until the third, when 150 ms have passed, and
        // that one reports the summed count; a finishing call reports whatever the gap.
        if (finish || now - mLastTime >= REFRESH_TIME) {
            // A new object is made per report, so a runnable posted earlier never sees fields
            // changed by a later report.
            final ProgressInfo info = new ProgressInfo(mProgressInfo.getId());
            info.update(mCurrentBytes, mContentLength, mEachBytes, now - mLastTime, finish);
            // Resetting here makes the next report's speed cover only the bytes since this one.
            mEachBytes = 0;
            mLastTime = now;
            for (final WeakReference<ProgressListener> reference : mListeners) {
                MAIN_HANDLER.post(new Runnable() {
                    @Override
                    public void run() {
                        ProgressListener listener = reference.get();
                        if (listener != null) {
                            listener.onProgress(info);
                        }
                    }
                });
            }
        }
    }

    /**
     * Posted at once without the time limit, with the shared id and the exception.
     */
    void onError(final Exception e) {
        for (final WeakReference<ProgressListener> reference : mListeners) {
            MAIN_HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    ProgressListener listener = reference.get();
                    if (listener != null) {
                        listener.onProgressError(mProgressInfo.getId(), e);
                    }
                }
            });
        }
    }
}
