/*
 * Wraps a RequestBody so that, as OkHttp writes it, every chunk passing through a counting sink is
 * handed to a ProgressReporter created for that write. Content type and length come straight from
 * the wrapped body.
 */
package cn.net.i4u.app.nurse.lib.http.support.body;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Request body that reports the upload progress of the body it wraps.
 */
public class ProgressRequestBody extends RequestBody {
    private final RequestBody mDelegate;
    private final List<WeakReference<ProgressListener>> mListeners;

    public ProgressRequestBody(RequestBody delegate, List<WeakReference<ProgressListener>> listeners) {
        mDelegate = delegate;
        mListeners = listeners;
    }

    @Override
    public MediaType contentType() {
        return mDelegate.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return mDelegate.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        final long contentLength = contentLength();
        // A new reporter is made for each writeTo call, so a body written a second time starts
        // counting from zero.
        final ProgressReporter reporter = new ProgressReporter(mListeners, contentLength);
        BufferedSink countingSink = Okio.buffer(new ForwardingSink(sink) {
            private long mWritten;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                mWritten += byteCount;
                // Finish is flagged when the running total reaches the declared length; with an
                // unknown length (-1) this never matches.
                reporter.onBytes(byteCount, mWritten == contentLength);
            }
        });
        try {
            mDelegate.writeTo(countingSink);
            // Flushing pushes the last buffered bytes through write, so the final count is
            // reported before writeTo returns.
            countingSink.flush();
            // With an unknown length, the finishing report is sent only here, after all bytes are
            // out.
            if (contentLength < 0) {
                reporter.onBytes(0, true);
            }
        } catch (IOException e) {
            // Listeners hear of the failure, and the exception still propagates to OkHttp.
            reporter.onError(e);
            throw e;
        }
    }
}
