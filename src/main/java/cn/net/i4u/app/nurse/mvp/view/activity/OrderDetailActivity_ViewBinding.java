/*
 * Binds the order-detail screen's views into fields of OrderDetailActivity and clears them again
 * when the binding is released. The one-argument constructor searches under the activity window's
 * decor view, while the two-argument one searches under any root it is given. Both let the base
 * toolbar binding fill its own fields first, then look up each id below source and cast it to the
 * field's type. unbind nulls every field this class set and then hands off to the base class; it
 * may run only once per binding.
 */
package cn.net.i4u.app.nurse.mvp.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseToolbarActivity_ViewBinding;
import cn.net.i4u.app.nurse.mvp.view.widget.loadlayout.LoadLayout;

public class OrderDetailActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * The activity whose fields were filled; unbind needs it to know what to clear, and it becomes
   * null once unbind has run, which marks the binding as spent.
   */
  private OrderDetailActivity target;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content layout
    // can be reached from it; the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    // The base binding runs first, so the toolbar fields it owns are set before this class binds
    // its own views.
    super(target, source);

    this.target = target;

    // Each lookup throws with the quoted field description if the id is missing below source or
    // the view is not of the requested class, so the layout must contain every id bound here. The
    // id ll_base must be a LoadLayout.
    target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.ll_base, "field 'mLoadLayout'", LoadLayout.class);
    target.mOrderDetailRecyclerView = Utils.findRequiredViewAsType(source, R.id.order_detail_recycler_view, "field 'mOrderDetailRecyclerView'", RecyclerView.class);
    target.mGroupRecyclerView = Utils.findRequiredViewAsType(source, R.id.group_recycle_view, "field 'mGroupRecyclerView'", RecyclerView.class);
    target.mOrderFlowRecyclerView = Utils.findRequiredViewAsType(source, R.id.order_flow_recycle_view, "field 'mOrderFlowRecyclerView'", RecyclerView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameTextView'", TextView.class);
    target.sexTextView = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sexTextView'", TextView.class);
    target.idNumTextView = Utils.findRequiredViewAsType(source, R.id.id_num, "field 'idNumTextView'", TextView.class);
    target.phoneTextView = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneTextView'", TextView.class);
    target.weightTextView = Utils.findRequiredViewAsType(source, R.id.weight, "field 'weightTextView'", TextView.class);
    target.heightTextView = Utils.findRequiredViewAsType(source, R.id.height, "field 'heightTextView'", TextView.class);
    target.packageNameTextView = Utils.findRequiredViewAsType(source, R.id.package_name, "field 'packageNameTextView'", TextView.class);
    target.flagTextView = Utils.findRequiredViewAsType(source, R.id.flag, "field 'flagTextView'", TextView.class);
    target.bedTextView = Utils.findRequiredViewAsType(source, R.id.bed, "field 'bedTextView'", TextView.class);
    target.dayTextView = Utils.findRequiredViewAsType(source, R.id.days, "field 'dayTextView'", TextView.class);
    target.contactTextView = Utils.findRequiredViewAsType(source, R.id.contact, "field 'contactTextView'", TextView.class);
    target.contactTelTextView = Utils.findRequiredViewAsType(source, R.id.contact_tel, "field 'contactTelTextView'", TextView.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.time, "field 'timeTextView'", TextView.class);
    target.startTimeTextView = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTimeTextView'", TextView.class);
    target.leftMoneyTextView = Utils.findRequiredViewAsType(source, R.id.left_money, "field 'leftMoneyTextView'", TextView.class);
    target.totalTextView = Utils.findRequiredViewAsType(source, R.id.total, "field 'totalTextView'", TextView.class);
    target.sourceTextView = Utils.findRequiredViewAsType(source, R.id.source, "field 'sourceTextView'", TextView.class);
    target.currentTextView = Utils.findRequiredViewAsType(source, R.id.current, "field 'currentTextView'", TextView.class);
    // The field names and ids do not match here: tvTopBtn is bound to show and tvButtomBtn to
    // un_show. Renaming either side means keeping this pairing.
    target.tvTopBtn = Utils.findRequiredViewAsType(source, R.id.show, "field 'tvTopBtn'", TextView.class);
    target.tvButtomBtn = Utils.findRequiredViewAsType(source, R.id.un_show, "field 'tvButtomBtn'", TextView.class);
    target.editLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'editLinearLayout'", LinearLayout.class);
    target.lyPay = Utils.findRequiredViewAsType(source, R.id.id_order_ly_pay, "field 'lyPay'", LinearLayout.class);
    target.ivPayed = Utils.findRequiredViewAsType(source, R.id.id_order_payed, "field 'ivPayed'", ImageView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.id_order_money, "field 'tvMoney'", TextView.class);
    target.tvRecharge = Utils.findRequiredViewAsType(source, R.id.id_tv_order_recharge, "field 'tvRecharge'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second call to unbind on the same binding fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, so any later call to unbind is stopped by the
    // check above.
    this.target = null;

    target.mLoadLayout = null;
    target.mOrderDetailRecyclerView = null;
    target.mGroupRecyclerView = null;
    target.mOrderFlowRecyclerView = null;
    target.nameTextView = null;
    target.sexTextView = null;
    target.idNumTextView = null;
    target.phoneTextView = null;
    target.weightTextView = null;
    target.heightTextView = null;
    target.packageNameTextView = null;
    target.flagTextView = null;
    target.bedTextView = null;
    target.dayTextView = null;
    target.contactTextView = null;
    target.contactTelTextView = null;
    target.timeTextView = null;
    target.startTimeTextView = null;
    target.leftMoneyTextView = null;
    target.totalTextView = null;
    target.sourceTextView = null;
    target.currentTextView = null;
    target.tvTopBtn = null;
    target.tvButtomBtn = null;
    target.editLinearLayout = null;
    target.lyPay = null;
    target.ivPayed = null;
    target.tvMoney = null;
    target.tvRecharge = null;

    // The base class is released last, which is the reverse of the constructor's order.
    super.unbind();
  }
}
