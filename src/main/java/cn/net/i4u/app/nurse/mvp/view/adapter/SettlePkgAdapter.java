/*
 * Shows settled packages through item_settle_pkg, each with a name, a unit price, a total, and a
 * period line built from a string resource.
 */
package cn.net.i4u.app.nurse.mvp.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.mvp.model.entity.res.SettlePkgRes;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.RecyclerBaseAdapter;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.ViewHolder;

import java.util.List;

/**
 * 套餐列表
 */
public class SettlePkgAdapter extends RecyclerBaseAdapter<SettlePkgRes> {

    private Context mContext;

    public SettlePkgAdapter(Context context, @NonNull List<SettlePkgRes> mDataList) {
        super(mDataList);
        mContext = context;
    }

    @Override
    protected void bindDataForView(ViewHolder holder, final SettlePkgRes res, final int position) {
        TextView tvName = holder.getView(R.id.id_tv_item_text);
        TextView tvTime = holder.getView(R.id.id_tv_item_time);
        TextView tvPrice = holder.getView(R.id.id_tv_item_price);
        TextView tvTotal = holder.getView(R.id.id_tv_item_total);
        tvName.setText(res.getName());
        tvPrice.setText(res.getUnitPrice());
        tvTotal.setText(res.getTotal());
        // The format string gets days, start time and end time as its arguments in that order. Its
        // placeholders must therefore take those three values in that order, unless they are
        // positional. Each value goes in exactly as its getter returns it.
        tvTime.setText(mContext.getString(R.string.str_settle_pkg_time, res.getDays(), res.getStartTime(), res.getEndTime()));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_settle_pkg, parent, false);
        return new ViewHolder(view);
    }


}
