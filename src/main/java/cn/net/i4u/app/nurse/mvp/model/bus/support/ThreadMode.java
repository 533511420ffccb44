package cn.net.i4u.app.nurse.mvp.model.bus.support;

/**
 * Thread a {@link Subscribe} method is called on.
 */
public enum ThreadMode {
    /**
     * Android's main thread.
     */
    MAIN_THREAD
}
