/*
 * Butter Knife binding for the carer info screen: the constructor lets the base binding bind its
 * own views, then looks up each annotated field by id in the source view and assigns it. unbind
 * reverses this, nulling every field before the base class clears its own, and it can run only
 * once per binding.
 */
package cn.net.i4u.app.nurse.mvp.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseToolbarActivity_ViewBinding;

public class CarerWorkerInfoActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private CarerWorkerInfoActivity target;

  @UiThread
  public CarerWorkerInfoActivity_ViewBinding(CarerWorkerInfoActivity target) {
    // With no source given, the whole window's decor view is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarerWorkerInfoActivity_ViewBinding(CarerWorkerInfoActivity target, View source) {
    // The base binding runs first, so inherited fields are bound before this class's own.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if an id is missing or its view has the wrong type, and the
    // quoted field name appears in that error.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.id_carer_info_iv_header, "field 'ivHeader'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.id_carer_info_tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.id_carer_info_tv_sex, "field 'tvSex'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.id_carer_info_tv_position, "field 'tvPosition'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.id_carer_info_tv_age, "field 'tvAge'", TextView.class);
    target.tvBirthplace = Utils.findRequiredViewAsType(source, R.id.id_carer_info_tv_birthplace, "field 'tvBirthplace'", TextView.class);
    target.tvMarried = Utils.findRequiredViewAsType(source, R.id.id_carer_info_tv_married, "field 'tvMarried'", TextView.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.id_carer_info_tv_height, "field 'tvHeight'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.id_carer_info_tv_weight, "field 'tvWeight'", TextView.class);
    target.tvTypes = Utils.findRequiredViewAsType(source, R.id.id_carer_info_tv_types, "field 'tvTypes'", TextView.class);
    target.recyclerViewTypes = Utils.findRequiredViewAsType(source, R.id.id_rv_item_types, "field 'recyclerViewTypes'", RecyclerView.class);
    target.recyclerViewCerts = Utils.findRequiredViewAsType(source, R.id.id_rv_item_certs, "field 'recyclerViewCerts'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CarerWorkerInfoActivity target = this.target;
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields marks this binding as used.
    this.target = null;

    target.ivHeader = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvPosition = null;
    target.tvAge = null;
    target.tvBirthplace = null;
    target.tvMarried = null;
    target.tvHeight = null;
    target.tvWeight = null;
    target.tvTypes = null;
    target.recyclerViewTypes = null;
    target.recyclerViewCerts = null;

    // Base views are released last, the reverse of the constructor order.
    super.unbind();
  }
}
