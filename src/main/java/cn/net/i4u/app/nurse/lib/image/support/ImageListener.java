/*
 * Callback pair reporting either a result of type T or the Throwable that prevented it.
 */
package cn.net.i4u.app.nurse.lib.image.support;

public interface ImageListener<T> {
	public void onSuccess(T result);
	public void onFail(Throwable error);
}
