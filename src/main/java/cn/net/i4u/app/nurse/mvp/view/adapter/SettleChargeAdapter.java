/*
 * Shows settlement charge records, each with a time, a bracketed payment-method name and an
 * amount.
 */
package cn.net.i4u.app.nurse.mvp.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.common.IFinder;
import cn.net.i4u.app.nurse.mvp.model.entity.res.SettleChargeRes;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.RecyclerBaseAdapter;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.ViewHolder;

import java.util.List;

/**
 * 充值列表
 */
public class SettleChargeAdapter extends RecyclerBaseAdapter<SettleChargeRes> {

    private Context mContext;

    public SettleChargeAdapter(Context context, @NonNull List<SettleChargeRes> mDataList) {
        super(mDataList);
        mContext = context;
    }

    @Override
    protected void bindDataForView(ViewHolder holder, final SettleChargeRes res, final int position) {
        TextView tvTime = holder.getView(R.id.id_tv_item_time);
        TextView tvMethod = holder.getView(R.id.id_tv_item_method);
        TextView tvPrice = holder.getView(R.id.id_tv_item_price);
        tvTime.setText(res.getTime());
        // IFinder.getPayMethodName turns the record's type into a string resource id, and the
        // context resolves that id to text. The name therefore comes from the app's string
        // resources, so a method whose resource reads Cash shows as [Cash].
        tvMethod.setText("[" + mContext.getString(IFinder.getPayMethodName(res.getType())) + "]");
        tvPrice.setText(res.getValue());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_settle_charge, parent, false);
        return new ViewHolder(view);
    }


}
