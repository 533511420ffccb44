/*
 * Connects each view field of the board activity to the view with its resource id, and clears
 * those fields again on unbind. The base toolbar binding handles its own fields before and after
 * this class's own work.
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

public class CarerBoardActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private CarerBoardActivity target;

  @UiThread
  public CarerBoardActivity_ViewBinding(CarerBoardActivity target) {
    // Without an explicit root, the views are looked up under the activity window's decor view,
    // which holds the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarerBoardActivity_ViewBinding(CarerBoardActivity target, View source) {
    // The base toolbar views are bound first, then this activity's nineteen fields.
    super(target, source);

    this.target = target;

    // Each lookup finds the view by id and casts it to the given type. Butter Knife throws if a
    // required view is missing or has the wrong type, and the quoted field name is used in that
    // error message. If any id is absent from activity_carer_board, binding fails at this point
    // rather than later with a null field.
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.id_board_tv_total, "field 'tvTotal'", TextView.class);
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.id_board_tv_total_num, "field 'tvTotalNum'", TextView.class);
    target.tvWait = Utils.findRequiredViewAsType(source, R.id.id_board_tv_wait, "field 'tvWait'", TextView.class);
    target.tvWaitNum = Utils.findRequiredViewAsType(source, R.id.id_board_tv_wait_num, "field 'tvWaitNum'", TextView.class);
    target.tvPersonal = Utils.findRequiredViewAsType(source, R.id.id_board_tv_personal, "field 'tvPersonal'", TextView.class);
    target.tvPersonalNum = Utils.findRequiredViewAsType(source, R.id.id_board_tv_personal_num, "field 'tvPersonalNum'", TextView.class);
    target.tvTeam = Utils.findRequiredViewAsType(source, R.id.id_board_tv_team, "field 'tvTeam'", TextView.class);
    target.tvTeamNum = Utils.findRequiredViewAsType(source, R.id.id_board_tv_team_num, "field 'tvTeamNum'", TextView.class);
    target.tvInside = Utils.findRequiredViewAsType(source, R.id.id_board_tv_inside, "field 'tvInside'", TextView.class);
    target.tvInsideNum = Utils.findRequiredViewAsType(source, R.id.id_board_tv_inside_num, "field 'tvInsideNum'", TextView.class);
    target.tvOutside = Utils.findRequiredViewAsType(source, R.id.id_board_tv_outside, "field 'tvOutside'", TextView.class);
    target.tvOutsideNum = Utils.findRequiredViewAsType(source, R.id.id_board_tv_outside_num, "field 'tvOutsideNum'", TextView.class);
    target.lyTotal = Utils.findRequiredViewAsType(source, R.id.id_board_ly_total, "field 'lyTotal'", LinearLayout.class);
    target.lyWait = Utils.findRequiredViewAsType(source, R.id.id_board_ly_wait, "field 'lyWait'", LinearLayout.class);
    target.lyPersonal = Utils.findRequiredViewAsType(source, R.id.id_board_ly_personal, "field 'lyPersonal'", LinearLayout.class);
    target.lyTeam = Utils.findRequiredViewAsType(source, R.id.id_board_ly_team, "field 'lyTeam'", LinearLayout.class);
    target.lyInside = Utils.findRequiredViewAsType(source, R.id.id_board_ly_inside, "field 'lyInside'", LinearLayout.class);
    target.lyOutside = Utils.findRequiredViewAsType(source, R.id.id_board_ly_outside, "field 'lyOutside'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_board_rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The target is read and cleared first, so a second unbind finds null and throws instead of
    // clearing twice.
    CarerBoardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the activity's references to its views once they are unbound.
    target.tvTotal = null;
    target.tvTotalNum = null;
    target.tvWait = null;
    target.tvWaitNum = null;
    target.tvPersonal = null;
    target.tvPersonalNum = null;
    target.tvTeam = null;
    target.tvTeamNum = null;
    target.tvInside = null;
    target.tvInsideNum = null;
    target.tvOutside = null;
    target.tvOutsideNum = null;
    target.lyTotal = null;
    target.lyWait = null;
    target.lyPersonal = null;
    target.lyTeam = null;
    target.lyInside = null;
    target.lyOutside = null;
    target.recyclerView = null;

    // The base class clears its own bindings last, after this class's fields.
    super.unbind();
  }
}
