/*
 * ButterKnife binding for ReportRealtimeActivity. After the base class binds its own views, the
 * constructor looks up the five text views and the grid by id inside the source view and assigns
 * them to the activity. unbind nulls those fields and then lets the base class clear its own.
 */
package cn.net.i4u.app.nurse.mvp.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseToolbarActivity_ViewBinding;

public class ReportRealtimeActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private ReportRealtimeActivity target;

  @UiThread
  public ReportRealtimeActivity_ViewBinding(ReportRealtimeActivity target) {
    // Without an explicit source, views are searched under the window's decor view, so the content
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportRealtimeActivity_ViewBinding(ReportRealtimeActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws an exception that names the field when the id is missing or the view has
    // a different type, so no field is left null.
    target.tvIn = Utils.findRequiredViewAsType(source, R.id.id_report_rtime_tv_in, "field 'tvIn'", TextView.class);
    target.tvOut = Utils.findRequiredViewAsType(source, R.id.id_report_rtime_tv_out, "field 'tvOut'", TextView.class);
    target.tvSettle = Utils.findRequiredViewAsType(source, R.id.id_report_rtime_tv_settle, "field 'tvSettle'", TextView.class);
    target.tvTbSettle = Utils.findRequiredViewAsType(source, R.id.id_report_rtime_tv_tb_settle, "field 'tvTbSettle'", TextView.class);
    target.tvSettled = Utils.findRequiredViewAsType(source, R.id.id_report_rtime_tv_total_settle, "field 'tvSettled'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_rv_pkgs, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ReportRealtimeActivity target = this.target;
    // The target is cleared first, so a second unbind call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIn = null;
    target.tvOut = null;
    target.tvSettle = null;
    target.tvTbSettle = null;
    target.tvSettled = null;
    target.recyclerView = null;

    super.unbind();
  }
}
