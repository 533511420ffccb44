/*
 * Looks up the plan-detail screen's views by id and stores them in the activity's fields, then
 * later clears them again. The base toolbar binding runs first, then this class binds its own text
 * views, layout containers and the two lists. Binding may happen only once per instance: unbind is
 * the single way back, it empties every field set here and then hands over to the base class.
 * Views must already be in the window before binding starts, or the lookups fail.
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

public class PlanDetailActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Kept so unbind can reach the activity; set to null on the first unbind, which is how a second
   * unbind is detected.
   */
  private PlanDetailActivity target;

  @UiThread
  public PlanDetailActivity_ViewBinding(PlanDetailActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlanDetailActivity_ViewBinding(PlanDetailActivity target, View source) {
    // The base binding fills the toolbar fields before any of this class's fields are set.
    super(target, source);

    this.target = target;

    // Each lookup fails with an exception if the id is missing or the view is not of the given
    // class; the quoted field name appears only in that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.id_tv_plan_detail_sick_name, "field 'tvTitle'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.id_tv_plan_detail_status, "field 'tvStatus'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.id_plan_detail_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserGender = Utils.findRequiredViewAsType(source, R.id.id_plan_detail_user_gender, "field 'tvUserGender'", TextView.class);
    target.tvUserId = Utils.findRequiredViewAsType(source, R.id.id_plan_detail_user_id, "field 'tvUserId'", TextView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.id_plan_detail_user_phone, "field 'tvUserPhone'", TextView.class);
    target.tvUserHeight = Utils.findRequiredViewAsType(source, R.id.id_plan_detail_user_height, "field 'tvUserHeight'", TextView.class);
    target.tvUserWeight = Utils.findRequiredViewAsType(source, R.id.id_plan_detail_user_weight, "field 'tvUserWeight'", TextView.class);
    target.tvInfoMethod = Utils.findRequiredViewAsType(source, R.id.id_plan_detail_info_method, "field 'tvInfoMethod'", TextView.class);
    target.tvInfoSlot = Utils.findRequiredViewAsType(source, R.id.id_plan_detail_info_slot, "field 'tvInfoSlot'", TextView.class);
    target.tvInfoLocation = Utils.findRequiredViewAsType(source, R.id.id_plan_detail_info_location, "field 'tvInfoLocation'", TextView.class);
    target.tvInfoBed = Utils.findRequiredViewAsType(source, R.id.id_plan_detail_info_bed, "field 'tvInfoBed'", TextView.class);
    target.tvInfoAddress = Utils.findRequiredViewAsType(source, R.id.id_plan_detail_info_address, "field 'tvInfoAddress'", TextView.class);
    target.tvInfoPkg = Utils.findRequiredViewAsType(source, R.id.id_plan_detail_info_pkg, "field 'tvInfoPkg'", TextView.class);
    target.tvInfoPrice = Utils.findRequiredViewAsType(source, R.id.id_plan_detail_info_price, "field 'tvInfoPrice'", TextView.class);
    // The field and the id differ in name here; the id decides which view is bound, whatever the
    // field is called.
    target.tvInfoTime = Utils.findRequiredViewAsType(source, R.id.id_plan_detail_info_start_time, "field 'tvInfoTime'", TextView.class);
    target.tvInfoDays = Utils.findRequiredViewAsType(source, R.id.id_plan_detail_info_days, "field 'tvInfoDays'", TextView.class);
    target.tvInfoContact = Utils.findRequiredViewAsType(source, R.id.id_plan_detail_info_contact, "field 'tvInfoContact'", TextView.class);
    target.tvInfoTel = Utils.findRequiredViewAsType(source, R.id.id_plan_detail_info_tel, "field 'tvInfoTel'", TextView.class);
    target.tvActive = Utils.findRequiredViewAsType(source, R.id.id_plan_detail_info_active, "field 'tvActive'", TextView.class);
    target.tvActiveUser = Utils.findRequiredViewAsType(source, R.id.id_plan_detail_info_active_user, "field 'tvActiveUser'", TextView.class);
    target.tvWorker = Utils.findRequiredViewAsType(source, R.id.id_plan_detail_info_nurse_worker, "field 'tvWorker'", TextView.class);
    // The class passed in must match the real view type in the layout; a container declared as
    // another layout type would make this lookup fail.
    target.lybed = Utils.findRequiredViewAsType(source, R.id.id_plan_detail_ly_info_bed, "field 'lybed'", LinearLayout.class);
    target.lyAddress = Utils.findRequiredViewAsType(source, R.id.id_plan_detail_ly_info_address, "field 'lyAddress'", LinearLayout.class);
    target.lyActive = Utils.findRequiredViewAsType(source, R.id.id_plan_detail_ly_info_active, "field 'lyActive'", LinearLayout.class);
    target.lyWorker = Utils.findRequiredViewAsType(source, R.id.id_plan_detail_info_ly_nurse_worker, "field 'lyWorker'", LinearLayout.class);
    // Both lists are bound here as bare views; their adapters and layout managers must be set up
    // by the activity itself.
    target.mRecyclerViewTag = Utils.findRequiredViewAsType(source, R.id.group_recycle_view_tags, "field 'mRecyclerViewTag'", RecyclerView.class);
    target.mRecyclerViewProcess = Utils.findRequiredViewAsType(source, R.id.group_recycle_view_flow, "field 'mRecyclerViewProcess'", RecyclerView.class);
    // From here on the fields are the clickable containers of the bottom bar; click listeners are
    // not attached here.
    target.lyButtom = Utils.findRequiredViewAsType(source, R.id.id_btn_plan_detail_ly_buttom, "field 'lyButtom'", LinearLayout.class);
    target.lySureSign = Utils.findRequiredViewAsType(source, R.id.id_btn_plan_sign_sure, "field 'lySureSign'", LinearLayout.class);
    target.lyDelete = Utils.findRequiredViewAsType(source, R.id.id_btn_plan_delete_plan, "field 'lyDelete'", LinearLayout.class);
    target.lyChangeWorker = Utils.findRequiredViewAsType(source, R.id.id_btn_plan_change_worker, "field 'lyChangeWorker'", LinearLayout.class);
    target.lyEdit = Utils.findRequiredViewAsType(source, R.id.id_btn_plan_edit_plan, "field 'lyEdit'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PlanDetailActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing, so callers must call it exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so an exception partway through still counts the
    // bindings as cleared.
    this.target = null;

    // Nulling each field stops the activity from holding its views after unbind; any field access
    // after this point gets null.
    target.tvTitle = null;
    target.tvStatus = null;
    target.tvUserName = null;
    target.tvUserGender = null;
    target.tvUserId = null;
    target.tvUserPhone = null;
    target.tvUserHeight = null;
    target.tvUserWeight = null;
    target.tvInfoMethod = null;
    target.tvInfoSlot = null;
    target.tvInfoLocation = null;
    target.tvInfoBed = null;
    target.tvInfoAddress = null;
    target.tvInfoPkg = null;
    target.tvInfoPrice = null;
    target.tvInfoTime = null;
    target.tvInfoDays = null;
    target.tvInfoContact = null;
    target.tvInfoTel = null;
    target.tvActive = null;
    target.tvActiveUser = null;
    target.tvWorker = null;
    target.lybed = null;
    target.lyAddress = null;
    target.lyActive = null;
    target.lyWorker = null;
    target.mRecyclerViewTag = null;
    target.mRecyclerViewProcess = null;
    target.lyButtom = null;
    target.lySureSign = null;
    target.lyDelete = null;
    target.lyChangeWorker = null;
    target.lyEdit = null;

    // The base class is released last, reversing the order used in the constructor.
    super.unbind();
  }
}
