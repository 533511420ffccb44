/*
 * Finds the six views RechargeActivity uses by their ids under a root view, assigns them to its
 * fields, and clears those fields on unbind; the base binding handles views that belong to
 * BaseToolbarActivity.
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
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseToolbarActivity_ViewBinding;

public class RechargeActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private RechargeActivity target;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name appears in that error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.id_tv_rechage_name, "field 'tvName'", TextView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.id_tv_recharge_left, "field 'tvLeft'", TextView.class);
    target.etValue = Utils.findRequiredViewAsType(source, R.id.id_et_recharge_value, "field 'etValue'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_rv_pay, "field 'recyclerView'", RecyclerView.class);
    target.mCancelBtn = Utils.findRequiredViewAsType(source, R.id.id_btn_cancel, "field 'mCancelBtn'", LinearLayout.class);
    target.mConfirmBtn = Utils.findRequiredViewAsType(source, R.id.id_btn_sure, "field 'mConfirmBtn'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RechargeActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvLeft = null;
    target.etValue = null;
    target.recyclerView = null;
    target.mCancelBtn = null;
    target.mConfirmBtn = null;

    // The base binding is cleared after this class's own fields.
    super.unbind();
  }
}
