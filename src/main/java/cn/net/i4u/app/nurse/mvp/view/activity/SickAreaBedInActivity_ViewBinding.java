/*
 * Connects each view field of SickAreaBedInActivity to its layout view by id and clears them again
 * on unbind. The one-argument constructor searches the window's decor view, and the base binding
 * is set up first with the same source view. Utils.findRequiredViewAsType fails at once when a
 * view is missing or of another type, so a layout change shows up when the screen opens.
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

public class SickAreaBedInActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private SickAreaBedInActivity target;

  @UiThread
  public SickAreaBedInActivity_ViewBinding(SickAreaBedInActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SickAreaBedInActivity_ViewBinding(SickAreaBedInActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRVSick1 = Utils.findRequiredViewAsType(source, R.id.id_rv_sick1, "field 'mRVSick1'", RecyclerView.class);
    target.mRVSick2 = Utils.findRequiredViewAsType(source, R.id.id_rv_sick2, "field 'mRVSick2'", RecyclerView.class);
    target.etKeyword = Utils.findRequiredViewAsType(source, R.id.id_change_in_et_key, "field 'etKeyword'", EditText.class);
    target.lyArea = Utils.findRequiredViewAsType(source, R.id.id_change_in_ly_area, "field 'lyArea'", LinearLayout.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.id_change_in_tv_area, "field 'tvArea'", TextView.class);
  }

  @Override
  public void unbind() {
    SickAreaBedInActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's own fields are nulled before the base binding clears its part.
    target.mRVSick1 = null;
    target.mRVSick2 = null;
    target.etKeyword = null;
    target.lyArea = null;
    target.tvArea = null;

    super.unbind();
  }
}
