/*
 * Looks up the nine views of the plan-signing screen by id and stores them in the activity's
 * fields after the base toolbar binding has run. unbind clears them, may be called only once, and
 * releases the base bindings last.
 */
package cn.net.i4u.app.nurse.mvp.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseToolbarActivity_ViewBinding;

public class PlanSignActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private PlanSignActivity target;

  @UiThread
  public PlanSignActivity_ViewBinding(PlanSignActivity target) {
    // Uses the window's decor view as the root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlanSignActivity_ViewBinding(PlanSignActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing id or a wrong view class stops binding with an exception naming the field.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.id_tv_plan_sign_name, "field 'tvName'", TextView.class);
    target.tvPkg = Utils.findRequiredViewAsType(source, R.id.id_tv_plan_sign_pkg, "field 'tvPkg'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.id_tv_plan_sign_price, "field 'tvPrice'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.id_tv_plan_sign_time, "field 'tvTime'", TextView.class);
    target.tvDays = Utils.findRequiredViewAsType(source, R.id.id_tv_plan_sign_days, "field 'tvDays'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.id_tv_plan_sign_content, "field 'tvContent'", TextView.class);
    target.imgCheck = Utils.findRequiredViewAsType(source, R.id.id_img_item_checkbox, "field 'imgCheck'", ImageView.class);
    target.lyAgree = Utils.findRequiredViewAsType(source, R.id.id_btn_plan_sign_agree, "field 'lyAgree'", LinearLayout.class);
    target.lySure = Utils.findRequiredViewAsType(source, R.id.id_btn_plan_sign_sure, "field 'lySure'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PlanSignActivity target = this.target;
    // Calling unbind a second time throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPkg = null;
    target.tvPrice = null;
    target.tvTime = null;
    target.tvDays = null;
    target.tvContent = null;
    target.imgCheck = null;
    target.lyAgree = null;
    target.lySure = null;

    // The base bindings are released only after this class has nulled its own fields.
    super.unbind();
  }
}
