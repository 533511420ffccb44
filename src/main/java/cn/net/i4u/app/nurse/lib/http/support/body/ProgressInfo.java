package cn.net.i4u.app.nurse.lib.http.support.body;

/**
 * Progress of one upload or download, refreshed by ProgressRequestBody / ProgressResponseBody.
 */
public class ProgressInfo {
    private final long mId;
    private long mCurrentBytes;
    private long mContentLength; // -1 when unknown
    private long mEachBytes; // bytes since the previous report
    private long mIntervalTime; // ms since the previous report
    private boolean mFinish;

    ProgressInfo(long id) {
        mId = id;
    }

    void update(long currentBytes, long contentLength, long eachBytes, long intervalTime, boolean finish) {
        mCurrentBytes = currentBytes;
        mContentLength = contentLength;
        mEachBytes = eachBytes;
        mIntervalTime = intervalTime;
        mFinish = finish;
    }

    public long getId() {
        return mId;
    }

    public long getCurrentBytes() {
        return mCurrentBytes;
    }

    public long getContentLength() {
        return mContentLength;
    }

    /**
     * 0..100, or -1 when the length is unknown.
     */
    public int getPercent() {
        if (mContentLength <= 0) {
            return mFinish ? 100 : -1;
        }
        return (int) (mCurrentBytes * 100 / mContentLength);
    }

    /**
     * Bytes per second over the last interval.
     */
    public long getSpeed() {
        return mIntervalTime <= 0 ? 0 : mEachBytes * 1000 / mIntervalTime;
    }

    public boolean isFinish() {
        return mFinish;
    }
}
