package cn.net.i4u.app.nurse.lib.http.support.body;

/**
 * Callbacks for the progress of a data transfer, and for errors raised while listening to it.
 */
public interface ProgressListener {
    /**
     * 数据传输进度回调
     *
     * @param progress 当前进度
     */
    void onProgress(ProgressInfo progress);

    /**
     * 进度监听异常回调
     * @param id
     * @param e
     */
    void onProgressError(long id, Exception e);
}
