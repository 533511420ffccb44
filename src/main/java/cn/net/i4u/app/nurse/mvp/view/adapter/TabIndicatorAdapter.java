/*
 * Renders a strip of indicator items in which at most one position is selected, held in
 * selectPostion. Binding colours the label white or dark and shows the item's selected or normal
 * icon. It also picks a background by whether the cell is the only one, the leftmost, the
 * rightmost or in the middle. A tap and setSelectPostion both update the selection, redraw every
 * row and then notify the listener given at construction.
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
import cn.net.i4u.app.nurse.mvp.model.entity.res.TabIndicatorItem;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.RecyclerBaseAdapter;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.ViewHolder;

import java.util.List;

/**
 * des 指标选择
 */
public class TabIndicatorAdapter extends RecyclerBaseAdapter<TabIndicatorItem> {

    private static final String TAG = TabIndicatorAdapter.class.getSimpleName();
    /**
     * The index of the selected item; -1 matches no row, so every row draws unselected until a
     * selection is made.
     */
    private int selectPostion = -1;
    private OnRVItemClickListener rvItemClickListener;
    private Context mContext;
    /**
     * When positive, this size is applied to every label, in sp, the unit
     * TextView.setTextSize(float) uses; zero, the default, leaves the size from the layout.
     */
    private int textSize;

    public int getSelectPostion() {
        return selectPostion;
    }

    /**
     * Redraws all rows and then reports the item at the new position to the listener, even when
     * the position is unchanged, so a programmatic selection gets the same handling as a tap.
     */
    public void setSelectPostion(int selectPostion) {
        this.selectPostion = selectPostion;
        notifyDataSetChanged();
        if (rvItemClickListener != null) {
            rvItemClickListener.OnRVItemClick(getItem(selectPostion), selectPostion);
        }
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
        notifyDataSetChanged();
    }

    public interface OnRVItemClickListener {
        void OnRVItemClick(TabIndicatorItem bean, int position);
    }

    public TabIndicatorAdapter(@NonNull List<TabIndicatorItem> mDataList
            , Context context, OnRVItemClickListener rvItemClickListener) {
        super(mDataList);
        mContext = context;
        this.rvItemClickListener = rvItemClickListener;
    }

    @Override
    protected void bindDataForView(ViewHolder holder, final TabIndicatorItem item, final int position) {
        TextView tvName = holder.getView(R.id.id_tv_item_text);
        ImageView ivIcon = holder.getView(R.id.id_iv_item_icon);

        tvName.setText(item.getName());

        if (position == selectPostion) {
            //设置文字变化
            tvName.setTextColor(mContext.getResources().getColor(R.color.white));
            // An icon is shown only when its resource id is positive; a zero id hides the image
            // view, so the label stands alone.
            if (item.getImgResIdSelect() > 0) {
                ivIcon.setImageResource(item.getImgResIdSelect());
                ivIcon.setVisibility(View.VISIBLE);
            } else {
                ivIcon.setVisibility(View.GONE);
            }
        } else {
            tvName.setTextColor(mContext.getResources().getColor(R.color.i4u_text_color_black6));
            if (item.getImgResId() > 0) {
                ivIcon.setImageResource(item.getImgResId());
                ivIcon.setVisibility(View.VISIBLE);
            } else {
                ivIcon.setVisibility(View.GONE);
            }
        }
        if (textSize > 0) {
            tvName.setTextSize(textSize);
        }

        // Traced for four items with position 2 selected: position 0 gets normal_left, 1 gets
        // normal_center, 2 gets select_center and 3 gets normal_right. A single item uses the _one
        // drawables instead, because it is both the first and the last cell.
        if (getItemCount() == 1) {
            if (position == selectPostion) {
                holder.itemView.setBackgroundResource(R.drawable.bg_indicator_select_one);
            } else {
                holder.itemView.setBackgroundResource(R.drawable.bg_indicator_normal_one);
            }
        } else {
            if (position == selectPostion) {
                if (position == 0) {
                    holder.itemView.setBackgroundResource(R.drawable.bg_indicator_select_left);
                } else if (position == getItemCount() - 1) {
                    holder.itemView.setBackgroundResource(R.drawable.bg_indicator_select_right);
                } else {
                    holder.itemView.setBackgroundResource(R.drawable.bg_indicator_select_center);
                }
            } else {
                if (position == 0) {
                    holder.itemView.setBackgroundResource(R.drawable.bg_indicator_normal_left);
                } else if (position == getItemCount() - 1) {
                    holder.itemView.setBackgroundResource(R.drawable.bg_indicator_normal_right);
                } else {


                    holder.itemView.setBackgroundResource(R.drawable.bg_indicator_normal_center);
                }
            }
        }


        // Tapping the already selected item skips the redraw but still calls the listener, so a
        // repeat tap still reaches the caller.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position != selectPostion) {
                    selectPostion = position;
                    notifyDataSetChanged();
                }
                if (rvItemClickListener != null) {
                    rvItemClickListener.OnRVItemClick(item, position);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tab_indicator, parent, false);
        return new ViewHolder(view);
    }


}
