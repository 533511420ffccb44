/*
 * Butter Knife binding for the change worker screen: after the base binding runs, it looks up the
 * two worker labels and the three clickable rows by id, throwing if any is missing or of the wrong
 * type. unbind nulls those five fields, then lets the base class release its own; a second call
 * throws because target is already cleared.
 */
package cn.net.i4u.app.nurse.mvp.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseToolbarActivity_ViewBinding;

public class ChangeNurseWorkerActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private ChangeNurseWorkerActivity target;

  @UiThread
  public ChangeNurseWorkerActivity_ViewBinding(ChangeNurseWorkerActivity target) {
    // The single-argument form searches the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeNurseWorkerActivity_ViewBinding(ChangeNurseWorkerActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvCurrent = Utils.findRequiredViewAsType(source, R.id.id_tv_change_current_worker, "field 'tvCurrent'", TextView.class);
    target.tvNew = Utils.findRequiredViewAsType(source, R.id.id_tv_change_new_worker, "field 'tvNew'", TextView.class);
    target.lyCancel = Utils.findRequiredViewAsType(source, R.id.id_btn_cancel, "field 'lyCancel'", LinearLayout.class);
    target.lyOk = Utils.findRequiredViewAsType(source, R.id.id_btn_ok, "field 'lyOk'", LinearLayout.class);
    target.lySelect = Utils.findRequiredViewAsType(source, R.id.id_ly_change_new_worker, "field 'lySelect'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChangeNurseWorkerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCurrent = null;
    target.tvNew = null;
    target.lyCancel = null;
    target.lyOk = null;
    target.lySelect = null;

    super.unbind();
  }
}
