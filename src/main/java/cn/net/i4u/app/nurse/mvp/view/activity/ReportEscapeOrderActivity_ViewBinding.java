/*
 * ButterKnife binding for ReportEscapeOrderActivity. The constructor first lets the base class
 * bind its own views, then looks up each annotated view by id inside the source view and assigns
 * it to the activity field. unbind reverses this: it nulls those fields and then lets the base
 * class clear its own.
 */
package cn.net.i4u.app.nurse.mvp.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseToolbarActivity_ViewBinding;

public class ReportEscapeOrderActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private ReportEscapeOrderActivity target;

  @UiThread
  public ReportEscapeOrderActivity_ViewBinding(ReportEscapeOrderActivity target) {
    // Without an explicit source, views are searched under the window's decor view, so the content
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportEscapeOrderActivity_ViewBinding(ReportEscapeOrderActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws an exception that names the field when the id is missing or the view has
    // a different type, rather than leaving the field null.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_rv_infos, "field 'mRecyclerView'", RecyclerView.class);
    target.lyStart = Utils.findRequiredViewAsType(source, R.id.id_report_escape_ly_start, "field 'lyStart'", LinearLayout.class);
    target.lyEnd = Utils.findRequiredViewAsType(source, R.id.id_report_escape_ly_end, "field 'lyEnd'", LinearLayout.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.id_report_escape_tv_start, "field 'tvStart'", TextView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.id_report_escape_tv_end, "field 'tvEnd'", TextView.class);
    target.lySearch = Utils.findRequiredViewAsType(source, R.id.id_btn_sure, "field 'lySearch'", LinearLayout.class);
    target.lyInfos = Utils.findRequiredViewAsType(source, R.id.id_report_escape_ly, "field 'lyInfos'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReportEscapeOrderActivity target = this.target;
    // The target is cleared before the fields, so a second unbind call throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.lyStart = null;
    target.lyEnd = null;
    target.tvStart = null;
    target.tvEnd = null;
    target.lySearch = null;
    target.lyInfos = null;

    // Base bindings are released last, the reverse of the constructor, which binds them first.
    super.unbind();
  }
}
