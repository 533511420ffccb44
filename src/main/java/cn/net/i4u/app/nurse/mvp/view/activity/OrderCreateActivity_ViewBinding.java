/*
 * Looks up each view of the order-creation screen in a view hierarchy and stores it in a field of
 * the OrderCreateActivity passed in, then clears those fields again on unbind. The constructor
 * lets the superclass bind its own views first, records the activity, and then resolves every id
 * with ButterKnife's required-view lookup. Unbind reverses this by nulling the same fields and
 * only then delegating to the superclass. The held target reference serves as the bound/unbound
 * flag, so the constructor must run before unbind, and unbind may succeed only once.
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

/**
 * Extends the toolbar binding so the base screen's views are bound and released through the same
 * object as the order-form views.
 */
public class OrderCreateActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Non-null while the bindings are live; unbind sets it to null and relies on that to reject a
   * second call.
   */
  private OrderCreateActivity target;

  @UiThread
  public OrderCreateActivity_ViewBinding(OrderCreateActivity target) {
    // With no explicit source, the activity window's decor view is searched, so the content view
    // must already be set or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderCreateActivity_ViewBinding(OrderCreateActivity target, View source) {
    // Superclass binding comes first, so inherited fields are in place before this class fills its
    // own.
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class,
    // and the quoted string names the field in that error. A layout change that drops or retypes a
    // view therefore fails here at bind time instead of as a later null.
    target.tvTags = Utils.findRequiredViewAsType(source, R.id.id_tv_order_create_tags, "field 'tvTags'", TextView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.id_tv_order_create_ok, "field 'tvOk'", TextView.class);
    target.imgTags = Utils.findRequiredViewAsType(source, R.id.id_img_order_create_tags, "field 'imgTags'", ImageView.class);
    target.imgOk = Utils.findRequiredViewAsType(source, R.id.id_img_order_create_ok, "field 'imgOk'", ImageView.class);
    target.imgLine2 = Utils.findRequiredViewAsType(source, R.id.id_img_order_create_line2, "field 'imgLine2'", ImageView.class);
    target.lyButtom = Utils.findRequiredViewAsType(source, R.id.id_ly_order_create_buttom, "field 'lyButtom'", LinearLayout.class);
    target.lyCancel = Utils.findRequiredViewAsType(source, R.id.id_btn_order_create_cancel, "field 'lyCancel'", LinearLayout.class);
    target.lyNext = Utils.findRequiredViewAsType(source, R.id.id_btn_order_create_next, "field 'lyNext'", LinearLayout.class);
    target.lyBack = Utils.findRequiredViewAsType(source, R.id.id_btn_order_create_back, "field 'lyBack'", LinearLayout.class);
    target.lySubmit = Utils.findRequiredViewAsType(source, R.id.id_btn_order_create_submit, "field 'lySubmit'", LinearLayout.class);
    // Two distinct RecyclerViews are bound: this one by the indicator id, and mRecyclerView below
    // by the tags id.
    target.mRecyclerViewIndicator = Utils.findRequiredViewAsType(source, R.id.id_rv_indicator, "field 'mRecyclerViewIndicator'", RecyclerView.class);
    target.lyOne = Utils.findRequiredViewAsType(source, R.id.id_ly_order_create_one, "field 'lyOne'", LinearLayout.class);
    target.lyObject = Utils.findRequiredViewAsType(source, R.id.id_ly_order_create_object, "field 'lyObject'", LinearLayout.class);
    target.lyPkg = Utils.findRequiredViewAsType(source, R.id.id_ly_order_create_pkg, "field 'lyPkg'", LinearLayout.class);
    target.lyCity = Utils.findRequiredViewAsType(source, R.id.id_ly_order_create_city, "field 'lyCity'", LinearLayout.class);
    target.lyAddress = Utils.findRequiredViewAsType(source, R.id.id_ly_order_create_address, "field 'lyAddress'", LinearLayout.class);
    target.lyTime = Utils.findRequiredViewAsType(source, R.id.id_ly_order_create_time, "field 'lyTime'", LinearLayout.class);
    target.tvObject = Utils.findRequiredViewAsType(source, R.id.id_tv_order_create_object, "field 'tvObject'", TextView.class);
    target.tvPkg = Utils.findRequiredViewAsType(source, R.id.id_tv_order_create_pkg, "field 'tvPkg'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.id_tv_order_create_city, "field 'tvCity'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.id_tv_order_create_time, "field 'tvTime'", TextView.class);
    target.etDays = Utils.findRequiredViewAsType(source, R.id.id_et_order_create_days, "field 'etDays'", EditText.class);
    target.etAddess = Utils.findRequiredViewAsType(source, R.id.id_et_order_create_address, "field 'etAddess'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.id_et_order_create_name, "field 'etName'", EditText.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.id_et_order_create_tel, "field 'etTel'", EditText.class);
    // The field name and the id differ here; the id alone decides which view is stored.
    target.lyTwo = Utils.findRequiredViewAsType(source, R.id.id_ly_order_create_tags, "field 'lyTwo'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_rv_order_tags, "field 'mRecyclerView'", RecyclerView.class);
    target.lyThree = Utils.findRequiredViewAsType(source, R.id.id_ly_order_create_success, "field 'lyThree'", LinearLayout.class);
    target.lyMakePlan = Utils.findRequiredViewAsType(source, R.id.id_btn_order_create_plan, "field 'lyMakePlan'", LinearLayout.class);
    target.lyBackList = Utils.findRequiredViewAsType(source, R.id.id_btn_order_create_back_list, "field 'lyBackList'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderCreateActivity target = this.target;
    // Reached when unbind is called a second time, since the first call already nulled the
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field drops the activity's references to the views. This list mirrors the
    // constructor's, so a field added there must be cleared here too.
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
    target.mRecyclerViewIndicator = null;
    target.lyOne = null;
    target.lyObject = null;
    target.lyPkg = null;
    target.lyCity = null;
    target.lyAddress = null;
    target.lyTime = null;
    target.tvObject = null;
    target.tvPkg = null;
    target.tvCity = null;
    target.tvTime = null;
    target.etDays = null;
    target.etAddess = null;
    target.etName = null;
    target.etTel = null;
    target.lyTwo = null;
    target.mRecyclerView = null;
    target.lyThree = null;
    target.lyMakePlan = null;
    target.lyBackList = null;

    // Base bindings are released last, the reverse of the order in which they were bound.
    super.unbind();
  }
}
