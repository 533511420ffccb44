/*
 * Shows process items as a checklist with alternating white and grey rows. A tap flips the item's
 * own select flag and redraws the list. Because the flag lives in the NurseProcessItemRes objects,
 * callers read the chosen items back from the list they passed in.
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
import cn.net.i4u.app.nurse.mvp.model.entity.res.NurseProcessItemRes;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.RecyclerBaseAdapter;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.ViewHolder;

import java.util.List;

public class ProcessChooseAdapter extends RecyclerBaseAdapter<NurseProcessItemRes> {

    private Context mContext;
    private OnRVItemClickListener mListener;

    public interface OnRVItemClickListener {
        void onRvItemClick(NurseProcessItemRes processItemRes, int position);
    }

    public ProcessChooseAdapter(@NonNull List<NurseProcessItemRes> mDataList, OnRVItemClickListener onRvItemClickListener, Context context) {
        super(mDataList);
        mListener = onRvItemClickListener;
        mContext = context;
    }

    @Override
    protected void bindDataForView(ViewHolder holder, final NurseProcessItemRes res, final int position) {
        TextView tvContent = holder.getView(R.id.id_tv_item_content);
        tvContent.setText(res.getContent());
        TextView tvObject = holder.getView(R.id.id_tv_item_object);
        // Target type "A" shows the fixed label 所有人 (everyone). Any other type shows the item's
        // tag string as it is.
        tvObject.setText("A".equals(res.getTargetType()) ? "所有人" : res.getTags());
        ImageView imageView = holder.getView(R.id.id_img_item_checkbox);
        // The checkbox icon is set from the flag on each bind, so after a refresh it follows the
        // data.
        if (res.isSelect())
            imageView.setImageResource(R.drawable.multi_selection_o);
        else
            imageView.setImageResource(R.drawable.multi_selection_n);
        // Even positions get white and odd ones grey, so position 0 is white and position 1 is
        // grey.
        if (position%2 == 0)
            holder.itemView.setBackgroundResource(R.color.white);
        else
            holder.itemView.setBackgroundResource(R.color.bg_grey_ea);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (res.isSelect())
                    res.setSelect(false);
                else
                    res.setSelect(true);
                // A full refresh rebinds every row, which redraws the tapped row's checkbox and
                // reapplies the stripes.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_process, parent, false);
        return new ViewHolder(view);
    }

}
