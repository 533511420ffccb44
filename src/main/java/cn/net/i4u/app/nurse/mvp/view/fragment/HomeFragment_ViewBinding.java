/*
 * Looks up three views of HomeFragment's layout by id and stores them in its fields; unbind clears
 * those fields again. The constructor must run on the UI thread once the layout exists. unbind
 * works only once: a second call finds target null and throws.
 */
package cn.net.i4u.app.nurse.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.net.i4u.app.nurse.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.id_img_home_edit, "field 'ivEdit'", ImageView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.filter_iv, "field 'mImageView'", ImageView.class);
    target.mFilterContainer = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'mFilterContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call reaches the check above and
    // fails rather than silently doing nothing.
    this.target = null;

    target.ivEdit = null;
    target.mImageView = null;
    target.mFilterContainer = null;
  }
}
