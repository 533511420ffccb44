/*
 * Binds the form's views to the activity's fields and later clears them. The two-argument
 * constructor first lets the base binding bind its own views, then looks up each view by id under
 * the given root. The one-argument form uses the window's decor view as that root. unbind nulls
 * the same fields and then calls the base unbind.
 */
package cn.net.i4u.app.nurse.mvp.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseToolbarActivity_ViewBinding;

import com.zhl.tabindicatorview.view.TabIndicatorView;

public class NursePeopleCreateActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private NursePeopleCreateActivity target;

  @UiThread
  public NursePeopleCreateActivity_ViewBinding(NursePeopleCreateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NursePeopleCreateActivity_ViewBinding(NursePeopleCreateActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view has a different type.
    target.indicatorView = Utils.findRequiredViewAsType(source, R.id.id_tab_indicator_view, "field 'indicatorView'", TabIndicatorView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.id_et_cared_person_name, "field 'etName'", EditText.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.id_et_cared_person_idcard, "field 'etIdCard'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.id_et_cared_person_phone, "field 'etPhone'", EditText.class);
    target.etHeight = Utils.findRequiredViewAsType(source, R.id.id_et_cared_person_height, "field 'etHeight'", EditText.class);
    target.etWeight = Utils.findRequiredViewAsType(source, R.id.id_et_cared_person_weight, "field 'etWeight'", EditText.class);
    target.lyCancel = Utils.findRequiredViewAsType(source, R.id.id_btn_cared_person_cancel, "field 'lyCancel'", LinearLayout.class);
    target.lySubmit = Utils.findRequiredViewAsType(source, R.id.id_btn_cared_person_submit, "field 'lySubmit'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NursePeopleCreateActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicatorView = null;
    target.etName = null;
    target.etIdCard = null;
    target.etPhone = null;
    target.etHeight = null;
    target.etWeight = null;
    target.lyCancel = null;
    target.lySubmit = null;

    // This class clears its own fields before the base binding clears its fields.
    super.unbind();
  }
}
