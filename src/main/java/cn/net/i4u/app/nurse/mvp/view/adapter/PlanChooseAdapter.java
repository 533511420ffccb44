/*
 * Lists plans with their name, unit price and validity period, and marks one as chosen with a
 * checkbox image. The choice lives in selectPosition, where -1 means none. A tap selects the
 * tapped row and rebinds the whole list, and callers read the result through getSelectPosition.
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
import cn.net.i4u.app.nurse.mvp.model.entity.res.PkgsRes;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.RecyclerBaseAdapter;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.ViewHolder;

import java.util.List;

/**
 * 订单筛选 选择套餐RecyclerAdapter
 */
public class PlanChooseAdapter extends RecyclerBaseAdapter<PkgsRes> {

    private OnRVItemClickListener mListener;
    private Context mContext;


    public PlanChooseAdapter(@NonNull List<PkgsRes> mDataList, OnRVItemClickListener onRvItemClickListener, Context context) {
        super(mDataList);
        mListener = onRvItemClickListener;
        mContext = context;
    }

    @Override
    protected void bindDataForView(ViewHolder holder, final PkgsRes res, final int position) {
        TextView tvName = holder.getView(R.id.id_tv_item_name);
        tvName.setText(res.getName());

        TextView tvPrice = holder.getView(R.id.id_tv_item_price);
        tvPrice.setText(res.getUnitPrice());

        TextView tvTime = holder.getView(R.id.id_tv_item_time);
        // Shows the period as the start and end times joined by " 至 ".
        tvTime.setText(res.getStartTime()+" 至 "+res.getEndTime());

        ImageView imageView = holder.getView(R.id.id_img_item_checkbox);
        // One of the two images is set on every bind, so a recycled row never keeps a previous
        // row's tick.
        if (position==selectPosition){
            imageView.setImageResource(R.drawable.multi_selection_o);
        }else {
            imageView.setImageResource(R.drawable.multi_selection_n);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap always selects, so tapping the chosen row leaves it chosen. Example: with
                // 1 selected, tapping 3 gives 3, and tapping 3 again keeps 3.
                selectPosition=position;
                notifyDataSetChanged();
            }
        });
    }


    /*
     * (non-Javadoc)
     *
     * @see
     * android.support.v7.widget.RecyclerView.Adapter#onCreateViewHolder(android
     * .view.ViewGroup, int)
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plan, parent, false);
        return new ViewHolder(view);
    }

    /**
     * 当前选中的位置，-1 表示未选中
     */
    private int selectPosition = -1;

    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * Only stores the index; the ticks on screen change at the next rebind, so a caller changing
     * it must refresh the list.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    /**
     * Callback taking the tapped plan and its adapter position.
     */
    public interface OnRVItemClickListener {
        public void onRvItemClick(PkgsRes res, int position);
    }
}
