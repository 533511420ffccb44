/*
 * Binds the SettlePayActivity views by id onto its fields and clears them on unbind, while the
 * base class handles the toolbar's own views. Each lookup is required: findRequiredViewAsType
 * fails when the id is absent or the view is not of the stated class, and the quoted field name
 * appears in that error.
 */
package cn.net.i4u.app.nurse.mvp.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseToolbarActivity_ViewBinding;

public class SettlePayActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private SettlePayActivity target;

  @UiThread
  public SettlePayActivity_ViewBinding(SettlePayActivity target) {
    // This form binds against the window's decor view, so the content layout must already be set
    // when it runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettlePayActivity_ViewBinding(SettlePayActivity target, View source) {
    // The base class binds its views first, before this class fills its own fields.
    super(target, source);

    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.id_tv_settle_pay_name, "field 'tvName'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.id_tv_settle_pay_value, "field 'tvValue'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.id_tv_settle_pay_value_title, "field 'tvTitle'", TextView.class);
    target.etValue = Utils.findRequiredViewAsType(source, R.id.id_et_settle_pay_value, "field 'etValue'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.id_et_settle_pay_reamrk, "field 'etRemark'", EditText.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.id_iv_settle_pay_check, "field 'ivCheck'", ImageView.class);
    target.lyPayWay = Utils.findRequiredViewAsType(source, R.id.id_ly_settle_pay_way, "field 'lyPayWay'", LinearLayout.class);
    target.lyPayCheck = Utils.findRequiredViewAsType(source, R.id.id_ly_settle_pay_check, "field 'lyPayCheck'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_rv_pay, "field 'recyclerView'", RecyclerView.class);
    target.mCancelBtn = Utils.findRequiredViewAsType(source, R.id.id_btn_cancel, "field 'mCancelBtn'", LinearLayout.class);
    target.mConfirmBtn = Utils.findRequiredViewAsType(source, R.id.id_btn_sure, "field 'mConfirmBtn'", LinearLayout.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.id_btn_tv_sure, "field 'tvSure'", TextView.class);
  }

  @Override
  public void unbind() {
    SettlePayActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvValue = null;
    target.tvTitle = null;
    target.etValue = null;
    target.etRemark = null;
    target.ivCheck = null;
    target.lyPayWay = null;
    target.lyPayCheck = null;
    target.recyclerView = null;
    target.mCancelBtn = null;
    target.mConfirmBtn = null;
    target.tvSure = null;

    // This class clears its own fields before the base class releases its own.
    super.unbind();
  }
}
