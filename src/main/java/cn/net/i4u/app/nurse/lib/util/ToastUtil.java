/*
 * Shows short or long toast messages, from text or from a string resource, through one shared
 * Toast instance. Call init once with a Context before any show method, because each of them
 * passes mContext to Preconditions.checkNotNull. The first show call builds the Toast, and later
 * calls overwrite its text and duration.
 */
package cn.net.i4u.app.nurse.lib.util;

import android.content.Context;
import android.widget.Toast;

/**
 * 给Toast增加一个类的封装，方便使用
 * 
 */
public class ToastUtil {

	/**
	 * Built by the first show call and reused by every later one, so only one Toast object is ever
	 * held here.
	 */
	private static Toast mToast = null;
	/**
	 * Set only by init; the show methods build the Toast from this context and check it first.
	 */
	private static Context mContext = null;
	public static void init(Context context) {
		mContext = context;
	}
	/**
	 * 显示短时的文本Toast，复用同一个Toast实例
	 * @param text 要显示的文本
	 */
	public static void show(CharSequence text) {
		Preconditions.checkNotNull(mContext, "context不能为空，请先在application中对DevRing进行初始化");
		if (mToast == null) {
			mToast = Toast.makeText(mContext, text, Toast.LENGTH_SHORT);
		} else {
			// The duration is reset as well as the text, because the shared toast may last have
			// been shown by a showLong call.
			mToast.setText(text);
			mToast.setDuration(Toast.LENGTH_SHORT);
		}
		mToast.show();
	}
	public static void showLong(CharSequence text) {
		Preconditions.checkNotNull(mContext, "context不能为空，请先在application中对DevRing进行初始化");
		if (mToast == null) {
			mToast = Toast.makeText(mContext, text, Toast.LENGTH_LONG);
		} else {
			// This mirrors show, but forces LENGTH_LONG onto a toast that a short call may have
			// set before.
			mToast.setText(text);
			mToast.setDuration(Toast.LENGTH_LONG);
		}
		mToast.show();
	}
	
	public static void show(int resourceId) {
		Preconditions.checkNotNull(mContext, "context不能为空，请先在application中对DevRing进行初始化");
		if (mToast == null) {
			mToast = Toast.makeText(mContext, resourceId, Toast.LENGTH_SHORT);
		} else {
			mToast.setText(resourceId);
			mToast.setDuration(Toast.LENGTH_SHORT);
		}
		mToast.show();
	}
	public static void showLong(int resourceId) {
		Preconditions.checkNotNull(mContext, "context不能为空，请先在application中对DevRing进行初始化");
		if (mToast == null) {
			mToast = Toast.makeText(mContext, resourceId, Toast.LENGTH_LONG);
		} else {
			mToast.setText(resourceId);
			mToast.setDuration(Toast.LENGTH_LONG);
		}
		mToast.show();
	}
	/**
	 * 隐藏Toast
	 */
	public static void cancelToast() {
		// If nothing has been shown yet there is no toast, and this does nothing.
		if (mToast != null) {
			mToast.cancel();
		}
	}
}
