/*
 * Connects FilterActivity's fields to the views in a layout root and later disconnects them. The
 * one-argument constructor uses the window's decor view as that root. The two-argument constructor
 * first lets the base binding take the source's context, then looks up each view by id and
 * expected type. unbind may run only once: it nulls the fields declared here, then lets the base
 * binding clear its own.
 */
package cn.net.i4u.app.nurse.mvp.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseActivity_ViewBinding;

public class FilterActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FilterActivity target;

  @UiThread
  public FilterActivity_ViewBinding(FilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilterActivity_ViewBinding(FilterActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // Each lookup is required: a missing id or a view of another type makes it throw, and the
    // quoted field name in the message shows which binding failed.
    target.mRecyclerViewPkg = Utils.findRequiredViewAsType(source, R.id.escort_recycler_view, "field 'mRecyclerViewPkg'", RecyclerView.class);
    target.mRecyclerViewArea = Utils.findRequiredViewAsType(source, R.id.ward_recycler_view, "field 'mRecyclerViewArea'", RecyclerView.class);
    target.mResetBtn = Utils.findRequiredViewAsType(source, R.id.id_btn_cancel, "field 'mResetBtn'", LinearLayout.class);
    target.mConfirmBtn = Utils.findRequiredViewAsType(source, R.id.id_btn_sure, "field 'mConfirmBtn'", LinearLayout.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.id_btn_tv_cancel, "field 'tvReset'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.id_btn_tv_sure, "field 'tvSure'", TextView.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'mEditText'", EditText.class);
  }

  @Override
  public void unbind() {
    FilterActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewPkg = null;
    target.mRecyclerViewArea = null;
    target.mResetBtn = null;
    target.mConfirmBtn = null;
    target.tvReset = null;
    target.tvSure = null;
    target.mEditText = null;

    super.unbind();
  }
}
