/*
 * Per-load options for loadNet; a circle load crops the image to a circle and caches it under its
 * own key.
 */
package cn.net.i4u.app.nurse.lib.image.support;

/**
 * Options of one image load.
 */
public class LoadOption {
    private boolean mIsCircle;

    public LoadOption setIsCircle(boolean isCircle) {
        mIsCircle = isCircle;
        return this;
    }

    public boolean isCircle() {
        return mIsCircle;
    }
}
