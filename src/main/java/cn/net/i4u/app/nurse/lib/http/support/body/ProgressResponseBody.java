/*
 * Wraps a ResponseBody so that reading from its source reports download progress through one
 * ProgressReporter created with the body's declared length. The counting source is built on the
 * first source() call and reused after that, so every read goes through the same counter.
 */
package cn.net.i4u.app.nurse.lib.http.support.body;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * Response body that reports the download progress while it is read.
 */
public class ProgressResponseBody extends ResponseBody {
    private final ResponseBody mDelegate;
    private final ProgressReporter mReporter;
    private BufferedSource mSource;

    public ProgressResponseBody(ResponseBody delegate, List<WeakReference<ProgressListener>> listeners) {
        mDelegate = delegate;
        mReporter = new ProgressReporter(listeners, delegate.contentLength());
    }

    @Override
    public MediaType contentType() {
        return mDelegate.contentType();
    }

    @Override
    public long contentLength() {
        return mDelegate.contentLength();
    }

    @Override
    public BufferedSource source() {
        if (mSource == null) {
            mSource = Okio.buffer(new ForwardingSource(mDelegate.source()) {
                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long read;
                    try {
                        read = super.read(sink, byteCount);
                    } catch (IOException e) {
                        // Listeners are told of the read failure before it propagates to the
                        // reader.
                        mReporter.onError(e);
                        throw e;
                    }
                    // End of stream (-1) counts as zero bytes and triggers the finishing report;
                    // reads of 8192, 8192 and then -1 end with a report of 16384 bytes marked
                    // finished.
                    mReporter.onBytes(read == -1 ? 0 : read, read == -1);
                    return read;
                }
            });
        }
        return mSource;
    }
}
