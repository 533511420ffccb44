/*
 * Declares a single callback, onLoad, for asking that data be loaded again.
 */
package cn.net.i4u.app.nurse.mvp.view.widget.loadlayout;

/**
 * Tip: 重新加载
 */

public interface OnLoadListener {
    void onLoad();
}
