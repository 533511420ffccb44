/*
 * ButterKnife binding that fills NusreCheckActivity's six annotated view fields once the base
 * class has bound its own views, and nulls them again on unbind. Every lookup is required, so a
 * missing id or a view of the wrong type fails while the binding is being built.
 */
package cn.net.i4u.app.nurse.mvp.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseToolbarActivity_ViewBinding;

import com.zhl.tabindicatorview.view.TabIndicatorView;

public class NusreCheckActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private NusreCheckActivity target;

  @UiThread
  public NusreCheckActivity_ViewBinding(NusreCheckActivity target) {
    // With no explicit root, the window's decor view is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NusreCheckActivity_ViewBinding(NusreCheckActivity target, View source) {
    super(target, source);

    this.target = target;

    target.indicatorView = Utils.findRequiredViewAsType(source, R.id.id_tab_indicator_view, "field 'indicatorView'", TabIndicatorView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.id_tv_check_name, "field 'tvName'", TextView.class);
    target.expListView = Utils.findRequiredViewAsType(source, R.id.id_tv_check_exp_list, "field 'expListView'", ExpandableListView.class);
    target.expListViewYtd = Utils.findRequiredViewAsType(source, R.id.id_tv_check_exp_list_ytd, "field 'expListViewYtd'", ExpandableListView.class);
    target.mCancelBtn = Utils.findRequiredViewAsType(source, R.id.id_btn_cancel, "field 'mCancelBtn'", LinearLayout.class);
    target.mConfirmBtn = Utils.findRequiredViewAsType(source, R.id.id_btn_sure, "field 'mConfirmBtn'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NusreCheckActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicatorView = null;
    target.tvName = null;
    target.expListView = null;
    target.expListViewYtd = null;
    target.mCancelBtn = null;
    target.mConfirmBtn = null;

    // The base class clears its own bindings after this class's fields are cleared.
    super.unbind();
  }
}
