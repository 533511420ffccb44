/*
 * Shows tag items as checkable cells whose state is each item's own select flag. A checked item
 * shows the multi_selection_o icon and blue text; an unchecked one shows multi_selection_n and
 * dark text. A tap first tells the optional listener, then flips the flag and redraws all cells.
 * The listener therefore sees the state from before the toggle.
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
import cn.net.i4u.app.nurse.mvp.model.entity.res.NurseTagItemRes;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.RecyclerBaseAdapter;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.ViewHolder;

import java.util.List;

/**
 * Desc 标签分组-》项
 *
 */
public class TagsItemChooseAdapter extends RecyclerBaseAdapter<NurseTagItemRes> {
    private OnRVItemClickListener mListener;
    private int selectPosition = 0;
    private Context mContext;

    public TagsItemChooseAdapter(@NonNull List<NurseTagItemRes> mDataList, OnRVItemClickListener onRvItemClickListener, Context context) {
        super(mDataList);
        mListener = onRvItemClickListener;
        mContext = context;
    }

    public interface OnRVItemClickListener {
        void onRvItemClick(NurseTagItemRes nurseTagItemRes, int position);
    }

    @Override
    protected void bindDataForView(ViewHolder holder, final NurseTagItemRes res, final int position) {
        TextView textView = holder.getView(R.id.id_tv_item_text);
        ImageView imageView = holder.getView(R.id.id_img_item_checkbox);

        textView.setText(res.getName());

        // Both branches set the icon and the colour, so a recycled cell never keeps the look of
        // the item it showed before.
        if (res.isSelect()) {
            imageView.setImageResource(R.drawable.multi_selection_o);
            textView.setTextColor(mContext.getResources().getColor(R.color.i4u_text_color_blue));
        } else {
            imageView.setImageResource(R.drawable.multi_selection_n);
            textView.setTextColor(mContext.getResources().getColor(R.color.i4u_text_color_black3));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before the flag flips, so inside the callback isSelect() still
                // returns the value from before the tap. A null listener, as the group adapter
                // passes, skips this step.
                if (mListener != null) {
                    mListener.onRvItemClick(res, position);
                }
                if (res.isSelect()){
                    res.setSelect(false);
                }else {
                    res.setSelect(true);
                }
                // Rebinds every cell. Only this item's flag changed, so the other cells redraw
                // with the same look.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tag_item, parent, false);
        return new ViewHolder(view);
    }


}
