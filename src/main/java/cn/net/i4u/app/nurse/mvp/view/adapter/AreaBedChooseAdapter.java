/*
 * Shows a list of name/id entries with one highlighted row and passes taps to a listener. The
 * highlight follows only selectPosition. A tap hands the tapped entry and its position to the
 * listener but does not move the highlight, so the caller must call setSelectPosition to change
 * it, which rebinds every row. getSelectItem then reads the entry at the stored position.
 */
package cn.net.i4u.app.nurse.mvp.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.mvp.model.entity.res.NameIdRes;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.RecyclerBaseAdapter;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.ViewHolder;

import java.util.List;

public class AreaBedChooseAdapter extends RecyclerBaseAdapter<NameIdRes> {

    private Context mContext;
    /**
     * Starts at 0, so the first entry is highlighted and returned by getSelectItem until a
     * selection is set.
     */
    private int selectPosition = 0;

    private OnRVItemClickListener mListener;

    public AreaBedChooseAdapter(@NonNull List<NameIdRes> mDataList, OnRVItemClickListener mListener, Context context) {
        super(mDataList);
        this.mListener = mListener;
        this.mContext = context;
    }

    @Override
    protected void bindDataForView(ViewHolder holder, NameIdRes res, int position) {
        TextView textView = holder.getView(R.id.id_tv_item_text);
        textView.setText(res.getName());
        // Both branches set the background, so a recycled row never keeps an earlier highlight.
        if (position == selectPosition) {
            textView.setBackgroundResource(R.color.i4u_button_frame_color);
        } else {
            textView.setBackgroundResource(R.color.white);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener, taps do nothing.
                if (mListener != null) {
                    mListener.onRvItemClick(res, position);
                }
            }
        });
    }

    public NameIdRes getSelectItem() {
        return this.getItem(selectPosition);
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * Stores the position with no range check and refreshes the whole list, so both the old and
     * the new row redraw.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_area_bed, parent, false);
        return new ViewHolder(view);
    }

    public interface OnRVItemClickListener {
        void onRvItemClick(NameIdRes res, int position);
    }
}
