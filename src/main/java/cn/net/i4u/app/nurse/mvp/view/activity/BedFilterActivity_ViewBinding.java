/*
 * ButterKnife binding for BedFilterActivity. It finds each @BindView field's view by id under a
 * root view and stores it in the activity, then nulls those fields on unbind. The base class binds
 * its own part from the source context first. The one-argument constructor uses the window's decor
 * view as the root.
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

public class BedFilterActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BedFilterActivity target;

  @UiThread
  public BedFilterActivity_ViewBinding(BedFilterActivity target) {
    // The decor view covers the whole window, so every id in the content layout is reachable from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BedFilterActivity_ViewBinding(BedFilterActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type. The quoted text names the field in that error.
    target.mRecyclerViewPkg = Utils.findRequiredViewAsType(source, R.id.escort_recycler_view, "field 'mRecyclerViewPkg'", RecyclerView.class);
    target.mRecyclerViewTime = Utils.findRequiredViewAsType(source, R.id.id_bed_filter_rv_time, "field 'mRecyclerViewTime'", RecyclerView.class);
    target.mResetBtn = Utils.findRequiredViewAsType(source, R.id.id_btn_cancel, "field 'mResetBtn'", LinearLayout.class);
    target.mConfirmBtn = Utils.findRequiredViewAsType(source, R.id.id_btn_sure, "field 'mConfirmBtn'", LinearLayout.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.id_btn_tv_cancel, "field 'tvReset'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.id_btn_tv_sure, "field 'tvSure'", TextView.class);
    target.tvChange = Utils.findRequiredViewAsType(source, R.id.id_bed_filter_tv_change, "field 'tvChange'", TextView.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'mEditText'", EditText.class);
  }

  @Override
  public void unbind() {
    BedFilterActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewPkg = null;
    target.mRecyclerViewTime = null;
    target.mResetBtn = null;
    target.mConfirmBtn = null;
    target.tvReset = null;
    target.tvSure = null;
    target.tvChange = null;
    target.mEditText = null;

    // The base bindings are cleared only after this class's fields.
    super.unbind();
  }
}
