/*
 * Binds SettleActivity's layout views to its fields by id, and releases them again on unbind. The
 * constructor binds the base toolbar views first through super, then looks up each id under the
 * source view and casts it to the field's type. unbind reverses this: it clears this class's
 * fields and then hands over to the base class. Each field set here must match an id in the
 * activity's layout with a compatible view type.
 */
package cn.net.i4u.app.nurse.mvp.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.mvp.view.activity.base.BaseToolbarActivity_ViewBinding;

import com.library.flowlayout.NestedRecyclerView;

public class SettleActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    /**
     * Activity being bound; it is set to null on unbind, and that null marks the binding as spent.
     */
    private SettleActivity target;

    @UiThread
    public SettleActivity_ViewBinding(SettleActivity target) {
        // With only an activity, its window decor view is the root that all ids are searched
        // under.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettleActivity_ViewBinding(SettleActivity target, View source) {
        // The base class binds its own toolbar views before this class binds the settlement
        // fields.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType fails with an exception naming the field if the id is missing
        // under source or the view cannot be cast. A wrong layout therefore fails here rather than
        // later with a null field.
        target.mCancelBtn = Utils.findRequiredViewAsType(source, R.id.id_btn_cancel, "field 'mCancelBtn'", LinearLayout.class);
        target.mConfirmBtn = Utils.findRequiredViewAsType(source, R.id.id_btn_sure, "field 'mConfirmBtn'", LinearLayout.class);

        target.tvCancle = Utils.findRequiredViewAsType(source, R.id.id_btn_tv_cancel, "field 'tvCancle'", TextView.class);
        target.tvSure = Utils.findRequiredViewAsType(source, R.id.id_btn_tv_sure, "field 'tvSure'", TextView.class);

        target.tvName = Utils.findRequiredViewAsType(source, R.id.id_settle_tv_user, "field 'tvName'", TextView.class);
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.id_settle_tv_left, "field 'tvLeft'", TextView.class);
        target.ivState = Utils.findRequiredViewAsType(source, R.id.id_settle_iv_state, "field 'ivState'", ImageView.class);
        target.tvDays = Utils.findRequiredViewAsType(source, R.id.id_settle_tv_days_info, "field 'tvDays'", TextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.id_settle_tv_money_total, "field 'tvTotal'", TextView.class);
        target.rvPkgs = Utils.findRequiredViewAsType(source, R.id.id_rv_pkgs, "field 'rvPkgs'", RecyclerView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.id_settle_tv_charge_num, "field 'tvNum'", TextView.class);
        target.tvChargeTotal = Utils.findRequiredViewAsType(source, R.id.id_settle_tv_charge_total, "field 'tvChargeTotal'", TextView.class);
        target.rvCharge = Utils.findRequiredViewAsType(source, R.id.id_rv_recharge, "field 'rvCharge'", RecyclerView.class);
        // The bed list has to be a NestedRecyclerView in the layout, not just any RecyclerView, or
        // this cast fails.
        target.rvBeds = Utils.findRequiredViewAsType(source, R.id.id_rv_beds, "field 'rvBeds'", NestedRecyclerView.class);
        target.lyUnsign = Utils.findRequiredViewAsType(source, R.id.id_settle_ly_unsign, "field 'lyUnsign'", LinearLayout.class);
        target.tvInvite = Utils.findRequiredViewAsType(source, R.id.id_settle_tv_invite, "field 'tvInvite'", TextView.class);
        target.lySign = Utils.findRequiredViewAsType(source, R.id.id_settle_ly_sign, "field 'lySign'", LinearLayout.class);
        target.rtBar = Utils.findRequiredViewAsType(source, R.id.id_settle_rb_score, "field 'rtBar'", RatingBar.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.id_settle_tv_content, "field 'tvContent'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.id_settle_tv_time, "field 'tvTime'", TextView.class);
        target.ivSign = Utils.findRequiredViewAsType(source, R.id.id_settle_iv_sign, "field 'ivSign'", ImageView.class);
        target.lyRecord = Utils.findRequiredViewAsType(source, R.id.id_settle_ly_record, "field 'lyRecord'", LinearLayout.class);
        target.tvRContent = Utils.findRequiredViewAsType(source, R.id.id_settle_tv_record_content, "field 'tvRContent'", TextView.class);
        target.tvRWay = Utils.findRequiredViewAsType(source, R.id.id_settle_tv_record_way, "field 'tvRWay'", TextView.class);
        target.tvRTime = Utils.findRequiredViewAsType(source, R.id.id_settle_tv_record_time, "field 'tvRTime'", TextView.class);
        target.tvRUser = Utils.findRequiredViewAsType(source, R.id.id_settle_tv_record_user, "field 'tvRUser'", TextView.class);
        target.tvRRemark = Utils.findRequiredViewAsType(source, R.id.id_settle_tv_record_remark, "field 'tvRRemark'", TextView.class);

    }

    @Override
    public void unbind() {
        SettleActivity target = this.target;
        // A second unbind throws, because target was cleared by the first one.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // target is cleared before the fields, so a call that re-enters unbind also sees the
        // binding as spent.
        this.target = null;

        // Nulling every bound field drops the activity's references to its views after unbind.
        target.mCancelBtn = null;
        target.mConfirmBtn = null;

        target.tvCancle = null;
        target.tvSure = null;

        target.tvName = null;
        target.tvLeft = null;
        target.ivState = null;
        target.tvDays = null;
        target.tvTotal = null;
        target.rvPkgs = null;
        target.tvNum = null;
        target.tvChargeTotal = null;
        target.rvCharge = null;
        target.rvBeds = null;
        target.lyUnsign = null;
        target.tvInvite = null;
        target.lySign = null;
        target.rtBar = null;
        target.tvContent = null;
        target.tvTime = null;
        target.ivSign = null;
        target.lyRecord = null;
        target.tvRContent = null;
        target.tvRWay = null;
        target.tvRTime = null;
        target.tvRUser = null;
        target.tvRRemark = null;

        // The base class clears its own bindings last, after this class has released its fields.
        super.unbind();
    }
}
