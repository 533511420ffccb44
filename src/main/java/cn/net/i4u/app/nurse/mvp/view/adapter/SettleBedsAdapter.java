/*
 * Binds settlement bed rows, each with a name, a time and an arrow icon, through item_settle_bed.
 * Each bind compares the row's position with the current item count to decide whether the arrow
 * shows.
 */
package cn.net.i4u.app.nurse.mvp.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.mvp.model.entity.res.SettleBedRes;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.RecyclerBaseAdapter;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.ViewHolder;

import java.util.List;

/**
 * 床位列表，最后一项隐藏箭头
 */
public class SettleBedsAdapter extends RecyclerBaseAdapter<SettleBedRes> {

    private Context mContext;

    public SettleBedsAdapter(Context context, @NonNull List<SettleBedRes> mDataList) {
        super(mDataList);
        mContext = context;
    }

    @Override
    protected void bindDataForView(ViewHolder holder, final SettleBedRes res, final int position) {
        TextView tvName = holder.getView(R.id.id_tv_item_text);
        TextView tvTime = holder.getView(R.id.id_tv_item_time);
        ImageView ivArrow = holder.getView(R.id.id_iv_item_arrow);
        tvName.setText(res.getName());
        tvTime.setText(res.getTime());
        // With 3 items, rows 0 and 1 show the arrow and row 2 hides it. The else branch sets
        // VISIBLE to undo a GONE left on a recycled holder. This is the only place that sets the
        // arrow, so a row that stops being last keeps its hidden arrow until it is bound again.
        if (position == getItemCount() - 1)
            ivArrow.setVisibility(View.GONE);
        else
            ivArrow.setVisibility(View.VISIBLE);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_settle_bed, parent, false);
        return new ViewHolder(view);
    }
}
