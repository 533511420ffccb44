/*
 * Fills the seven view fields of StateFragment from a root view, looking each one up by id and
 * type. On unbind it sets them all to null, so the fragment holds no views after its layout is
 * gone.
 */
package cn.net.i4u.app.nurse.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.mvp.view.widget.loadlayout.LoadLayout;

public class StateFragment_ViewBinding implements Unbinder {
  private StateFragment target;

  @UiThread
  public StateFragment_ViewBinding(StateFragment target, View source) {
    this.target = target;

    // Each lookup fails at once, naming the field in the message, if the id is missing from the
    // layout or the view has a different type.
    target.mFilterContainer = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'mFilterContainer'", LinearLayout.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.filter_iv, "field 'mImageView'", ImageView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.id_img_home_edit, "field 'ivEdit'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.id_tl_order, "field 'tabLayout'", TabLayout.class);
    target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.ll_base, "field 'mLoadLayout'", LoadLayout.class);
    target.mSrlOrder = Utils.findRequiredViewAsType(source, R.id.id_srl_order, "field 'mSrlOrder'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_rv_order, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StateFragment target = this.target;
    // Unbinding twice throws; target is cleared before the fields, so any second call reaches this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFilterContainer = null;
    target.mImageView = null;
    target.ivEdit = null;
    target.tabLayout = null;
    target.mLoadLayout = null;
    target.mSrlOrder = null;
    target.mRecyclerView = null;
  }
}
