/*
 * Binds BaseActivity by reading only the primary colour into mColor; it holds no views. The first
 * two constructors lead to the Context constructor, and the View overload is kept but deprecated.
 * unbind has nothing to clear and is empty, yet overrides must still call it.
 */
package cn.net.i4u.app.nurse.mvp.view.activity.base;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;

import butterknife.Unbinder;

import cn.net.i4u.app.nurse.R;

public class BaseActivity_ViewBinding implements Unbinder {
  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target) {
    this(target, target);
  }

  /** @deprecated Use {@linkplain #BaseActivity_ViewBinding(BaseActivity, Context) } */
  @Deprecated
  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this(target, source.getContext());
  }

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target, Context context) {
    target.mColor = ContextCompat.getColor(context, R.color.colorPrimary);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
