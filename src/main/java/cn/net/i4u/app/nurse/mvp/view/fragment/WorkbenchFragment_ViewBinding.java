/*
 * Binds eight views of a WorkbenchFragment from an inflated layout into the fragment's fields, and
 * clears those fields when the binding is released. The constructor looks up each view by resource
 * id in source and casts it to the field's type. The unbind method can then run once; after that
 * the fragment holds none of those views.
 */
package cn.net.i4u.app.nurse.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.net.i4u.app.nurse.R;

public class WorkbenchFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and held only until unbind. Null afterwards means the bindings are
   * already cleared.
   */
  private WorkbenchFragment target;

  @UiThread
  public WorkbenchFragment_ViewBinding(WorkbenchFragment target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType fails, with an error naming the quoted field, when the id is
    // absent from source or its view has another type. Every id here must therefore exist in the
    // layout being bound.
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.id_iv_workspace_arrow, "field 'ivArrow'", ImageView.class);
    target.mBusinessName = Utils.findRequiredViewAsType(source, R.id.business_name, "field 'mBusinessName'", TextView.class);
    target.mExitImageView = Utils.findRequiredViewAsType(source, R.id.exit_iv, "field 'mExitImageView'", ImageView.class);
    target.mExitTextView = Utils.findRequiredViewAsType(source, R.id.exit_tv, "field 'mExitTextView'", TextView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_rv_workspace, "field 'mRecyclerView'", RecyclerView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.id_tv_current, "field 'tvVersion'", TextView.class);
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.id_tv_update, "field 'tvUpdate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local lets the guard catch a repeat call: the first call nulls this.target, so
    // a second call throws IllegalStateException.
    WorkbenchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the views, so they can be released
    // together with the layout.
    target.ivArrow = null;
    target.mBusinessName = null;
    target.mExitImageView = null;
    target.mExitTextView = null;
    target.mUserName = null;
    target.mRecyclerView = null;
    target.tvVersion = null;
    target.tvUpdate = null;
  }
}
