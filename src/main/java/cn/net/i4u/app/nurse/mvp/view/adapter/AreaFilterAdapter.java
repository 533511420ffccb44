/*
 * Shows area names as filter chips where at most one, or none, is selected. A tap toggles the
 * choice: tapping the selected chip clears it, and tapping another chip moves the selection there.
 * Either way the list is redrawn so that colors follow selectPosition. Callers read the choice
 * with getSelectPosition, where -1 means nothing is chosen, and may also set it directly.
 */
package cn.net.i4u.app.nurse.mvp.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.mvp.model.entity.res.AreaRes;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.RecyclerBaseAdapter;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.ViewHolder;

import java.util.List;

public class AreaFilterAdapter extends RecyclerBaseAdapter<AreaRes> {

    private Context mContext;
    /**
     * -1 means no chip is selected, which is the starting state.
     */
    private int selectPosition = -1;

    public AreaFilterAdapter(@NonNull List<AreaRes> mDataList, Context context) {
        super(mDataList);
        this.mContext = context;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        this.notifyDataSetChanged();
    }

    @Override
    protected void bindDataForView(ViewHolder holder, AreaRes areaRes, final int position) {
        TextView tv = holder.getView(R.id.escort_text);
        tv.setText(areaRes.getName());
        // Selected chips get the filled background with white text, and others get the plain
        // background with dark text. Both branches set both values so recycled views are fully
        // reset.
        if (selectPosition == position) {
            tv.setBackgroundResource(R.drawable.filter_select_text_bg);
            tv.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            tv.setBackgroundResource(R.drawable.filter_unselect_text_bg);
            tv.setTextColor(mContext.getResources().getColor(R.color.i4u_text_color_black3));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with chip 2 selected, tapping chip 2 sets -1, and tapping chip 4 sets
                // 4.
                if (selectPosition == position) selectPosition = -1;
                else selectPosition = position;
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_pkg, parent, false);
        return new ViewHolder(view);
    }
}
