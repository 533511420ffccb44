/*
 * Fluent settings for image loading: the resource shown while a network image loads and the one
 * shown on failure, where 0 makes ImageManager clear the view. A disk-cache location flag is also
 * stored.
 */
package cn.net.i4u.app.nurse.lib.image.support;

public class ImageConfig {
    private int mLoadingResId;
    private int mErrorResId;
    private boolean mIsDiskCacheExternal;

    public ImageConfig setLoadingResId(int loadingResId) {
        mLoadingResId = loadingResId;
        return this;
    }

    public int getLoadingResId() {
        return mLoadingResId;
    }

    public ImageConfig setErrorResId(int errorResId) {
        mErrorResId = errorResId;
        return this;
    }

    public int getErrorResId() {
        return mErrorResId;
    }

    public ImageConfig setIsDiskCacheExternal(boolean isDiskCacheExternal) {
        mIsDiskCacheExternal = isDiskCacheExternal;
        return this;
    }
}
