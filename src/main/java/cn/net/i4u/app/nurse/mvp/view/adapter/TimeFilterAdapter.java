/*
 * Presents a single-choice filter of named options: a tap selects an option, and a second tap on
 * it clears the choice. The chosen index lives in selectPosition. Binding gives the chosen cell
 * the select background and white text, and gives every other cell the unselected look. Callers
 * read the choice through getSelectPosition and can set or reset it through setSelectPosition.
 */
package cn.net.i4u.app.nurse.mvp.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.mvp.model.entity.res.NameIdRes;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.RecyclerBaseAdapter;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.ViewHolder;

import java.util.List;

/**
 * des 筛选
 * 点击选中，再次点击取消
 */
public class TimeFilterAdapter extends RecyclerBaseAdapter<NameIdRes> {

    /**
     * NO_POSITION is -1, which matches no bound position, so nothing is highlighted until a tap or
     * a setSelectPosition call.
     */
    private int selectPosition = RecyclerView.NO_POSITION;
    private Context mContext;

    public TimeFilterAdapter(@NonNull List<NameIdRes> mDataList, Context context) {
        super(mDataList);
        mContext = context;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * Any index is accepted. One outside the list matches no cell and leaves all of them
     * unselected, and NO_POSITION clears the choice.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void bindDataForView(ViewHolder holder, final NameIdRes nameIdRes, final int position) {
        TextView escortText = holder.getView(R.id.escort_text);

        escortText.setText(nameIdRes.getName());

        if (selectPosition == position) {
            escortText.setBackgroundResource(R.drawable.filter_select_text_bg);
            escortText.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            escortText.setBackgroundResource(R.drawable.filter_unselect_text_bg);
            escortText.setTextColor(mContext.getResources().getColor(R.color.i4u_text_color_black3));
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Traced with position 1 chosen: tapping 1 sets NO_POSITION, and tapping 3 moves
                // the choice to 3. No listener is told either way, so callers learn the choice
                // only through getSelectPosition.
                if (selectPosition == position) {
                    selectPosition = RecyclerView.NO_POSITION;
                } else {
                    selectPosition = position;
                }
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
