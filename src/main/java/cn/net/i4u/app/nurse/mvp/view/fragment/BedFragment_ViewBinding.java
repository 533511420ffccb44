/*
 * Wires BedFragment's view fields with ButterKnife: the constructor looks up seven views under the
 * given root and assigns them to the fragment, and unbind clears them once the layout is gone. The
 * constructor must run before unbind, and unbind may run only once.
 */
package cn.net.i4u.app.nurse.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.mvp.view.widget.loadlayout.LoadLayout;

public class BedFragment_ViewBinding implements Unbinder {
  private BedFragment target;

  @UiThread
  public BedFragment_ViewBinding(BedFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the source
    // hierarchy or the view has another type, so a layout edit that drops one of these ids breaks
    // binding at once.
    target.lyArea = Utils.findRequiredViewAsType(source, R.id.id_bed_ly_area, "field 'lyArea'", LinearLayout.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.id_bed_tv_area, "field 'tvArea'", TextView.class);
    target.lyFilter = Utils.findRequiredViewAsType(source, R.id.id_bed_ly_filter, "field 'lyFilter'", LinearLayout.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.id_bed_iv_filter, "field 'ivFilter'", ImageView.class);
    target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.ll_base, "field 'mLoadLayout'", LoadLayout.class);
    target.mSrlOrder = Utils.findRequiredViewAsType(source, R.id.id_srl_bed, "field 'mSrlOrder'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_rv_bed, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BedFragment target = this.target;
    // A second unbind throws instead of doing nothing, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lyArea = null;
    target.tvArea = null;
    target.lyFilter = null;
    target.ivFilter = null;
    target.mLoadLayout = null;
    target.mSrlOrder = null;
    target.mRecyclerView = null;
  }
}
