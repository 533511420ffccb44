/*
 * Binds the views of the plan-creation screen into PlanCreateActivity fields and clears them in
 * unbind. The views fall into groups: a step indicator of texts, images and a line; bottom
 * buttons; three step panels; lists for method, type and time slot; form fields for city, address,
 * nurse, start time, activity, price, days, name and phone; and lists for packages, tags and
 * process. Both constructors bind the base toolbar views first and then look up each id below
 * source, casting it to the field's type. unbind nulls the fields in the same order and then
 * releases the base binding.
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

public class PlanCreateActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Holds the activity until unbind, which uses a null value here to detect a second call.
   */
  private PlanCreateActivity target;

  @UiThread
  public PlanCreateActivity_ViewBinding(PlanCreateActivity target) {
    // The search starts at the decor view, so ids anywhere in the window's content are found; the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlanCreateActivity_ViewBinding(PlanCreateActivity target, View source) {
    // The base binding fills its own toolbar fields before this class binds any of its views.
    super(target, source);

    this.target = target;

    // Each lookup throws with the quoted field description when the id is absent or has a
    // different view class, so the layout must carry every id below with exactly these types.
    target.tvTags = Utils.findRequiredViewAsType(source, R.id.id_tv_order_create_tags, "field 'tvTags'", TextView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.id_tv_order_create_ok, "field 'tvOk'", TextView.class);
    target.imgTags = Utils.findRequiredViewAsType(source, R.id.id_img_order_create_tags, "field 'imgTags'", ImageView.class);
    target.imgOk = Utils.findRequiredViewAsType(source, R.id.id_img_order_create_ok, "field 'imgOk'", ImageView.class);
    target.imgLine2 = Utils.findRequiredViewAsType(source, R.id.id_img_order_create_line2, "field 'imgLine2'", ImageView.class);
    target.lyButtom = Utils.findRequiredViewAsType(source, R.id.id_ly_order_create_buttom, "field 'lyButtom'", LinearLayout.class);
    // The ids for cancel, next, back and submit are named as buttons, but they are bound as
    // LinearLayout, so those views must be LinearLayouts in the layout.
    target.lyCancel = Utils.findRequiredViewAsType(source, R.id.id_btn_order_create_cancel, "field 'lyCancel'", LinearLayout.class);
    target.lyNext = Utils.findRequiredViewAsType(source, R.id.id_btn_order_create_next, "field 'lyNext'", LinearLayout.class);
    target.lyBack = Utils.findRequiredViewAsType(source, R.id.id_btn_order_create_back, "field 'lyBack'", LinearLayout.class);
    target.lySubmit = Utils.findRequiredViewAsType(source, R.id.id_btn_order_create_submit, "field 'lySubmit'", LinearLayout.class);
    // The three step panels do not follow their ids by name: lyTwo is bound to the tags panel and
    // lyThree to the success panel.
    target.lyOne = Utils.findRequiredViewAsType(source, R.id.id_ly_order_create_one, "field 'lyOne'", LinearLayout.class);
    target.lyTwo = Utils.findRequiredViewAsType(source, R.id.id_ly_order_create_tags, "field 'lyTwo'", LinearLayout.class);
    target.lyThree = Utils.findRequiredViewAsType(source, R.id.id_ly_order_create_success, "field 'lyThree'", LinearLayout.class);
    // Three separate lists for method, type and time slot, each bound by its own indicator id.
    target.mRVMethod = Utils.findRequiredViewAsType(source, R.id.id_rv_indicator_method, "field 'mRVMethod'", RecyclerView.class);
    target.mRVType = Utils.findRequiredViewAsType(source, R.id.id_rv_indicator_type, "field 'mRVType'", RecyclerView.class);
    target.mRVTimeSlot = Utils.findRequiredViewAsType(source, R.id.id_rv_indicator_timeslot, "field 'mRVTimeSlot'", RecyclerView.class);
    target.lyCity = Utils.findRequiredViewAsType(source, R.id.id_ly_plan_create_city, "field 'lyCity'", LinearLayout.class);
    target.lyAddress = Utils.findRequiredViewAsType(source, R.id.id_ly_plan_create_address, "field 'lyAddress'", LinearLayout.class);
    target.lyNurser = Utils.findRequiredViewAsType(source, R.id.id_ly_plan_create_nurser, "field 'lyNurser'", LinearLayout.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.id_tv_plan_create_city, "field 'tvCity'", TextView.class);
    // The field is spelled etAddess; renaming it means changing both the assignment here and the
    // null in unbind.
    target.etAddess = Utils.findRequiredViewAsType(source, R.id.id_et_plan_create_address, "field 'etAddess'", EditText.class);
    target.tvNurser = Utils.findRequiredViewAsType(source, R.id.id_tv_plan_create_nurser, "field 'tvNurser'", TextView.class);
    target.lyStartTime = Utils.findRequiredViewAsType(source, R.id.id_ly_plan_create_time, "field 'lyStartTime'", LinearLayout.class);
    target.lyActive = Utils.findRequiredViewAsType(source, R.id.id_ly_plan_create_active, "field 'lyActive'", LinearLayout.class);
    target.lyActiveUser = Utils.findRequiredViewAsType(source, R.id.id_ly_plan_create_active_user, "field 'lyActiveUser'", LinearLayout.class);
    target.tvActiver = Utils.findRequiredViewAsType(source, R.id.id_tv_plan_create_active_user, "field 'tvActiver'", TextView.class);
    target.tvActive = Utils.findRequiredViewAsType(source, R.id.id_tv_plan_create_active, "field 'tvActive'", TextView.class);
    // Price, days, name and phone are EditText fields, so the activity reads them as text typed by
    // the user.
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.id_et_plan_create_price, "field 'etPrice'", EditText.class);
    target.etDays = Utils.findRequiredViewAsType(source, R.id.id_et_plan_create_days, "field 'etDays'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.id_et_plan_create_name, "field 'etName'", EditText.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.id_et_plan_create_tel, "field 'etTel'", EditText.class);
    target.mRecyclerViewPkgs = Utils.findRequiredViewAsType(source, R.id.id_rv_pkgs, "field 'mRecyclerViewPkgs'", RecyclerView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.id_tv_plan_create_time, "field 'tvStartTime'", TextView.class);
    // mRecyclerView is bound to the tags list and mRecyclerViewProcess to the process list; the
    // package list sits in mRecyclerViewPkgs above.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_rv_order_tags, "field 'mRecyclerView'", RecyclerView.class);
    target.mRecyclerViewProcess = Utils.findRequiredViewAsType(source, R.id.id_rv_order_process, "field 'mRecyclerViewProcess'", RecyclerView.class);
    target.tvAddContent = Utils.findRequiredViewAsType(source, R.id.id_tv_plan_create_add_content, "field 'tvAddContent'", TextView.class);
  }

  @Override
  public void unbind() {
    PlanCreateActivity target = this.target;
    // A second call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTags = null;
    target.tvOk = null;
    target.imgTags = null;
    target.imgOk = null;
    target.imgLine2 = null;
    target.lyButtom = null;
    target.lyCancel = null;
    target.lyNext = null;
    target.lyBack = null;
    target.lySubmit = null;
    target.lyOne = null;
    target.lyTwo = null;
    target.lyThree = null;
    target.mRVMethod = null;
    target.mRVType = null;
    target.mRVTimeSlot = null;
    target.lyCity = null;
    target.lyAddress = null;
    target.lyNurser = null;
    target.tvCity = null;
    target.etAddess = null;
    target.tvNurser = null;
    target.lyStartTime = null;
    target.lyActive = null;
    target.lyActiveUser = null;
    target.tvActiver = null;
    target.tvActive = null;
    target.etPrice = null;
    target.etDays = null;
    target.etName = null;
    target.etTel = null;
    target.mRecyclerViewPkgs = null;
    target.tvStartTime = null;
    target.mRecyclerView = null;
    target.mRecyclerViewProcess = null;
    target.tvAddContent = null;

    // The base binding is released only after every field of this class has been nulled, which is
    // the reverse of the constructor's order.
    super.unbind();
  }
}
