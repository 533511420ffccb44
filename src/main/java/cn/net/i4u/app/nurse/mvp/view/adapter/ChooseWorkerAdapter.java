/*
 * Shows nurse workers as a single-choice list with name, title and phone, plus a check image. A
 * row tap stores that row's position in selectPosition and redraws the whole list. Because of
 * this, only the row at that position shows the selected image. Callers read the choice with
 * getSelectPosition and can preset it with setSelectPosition.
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
import cn.net.i4u.app.nurse.mvp.model.entity.res.NurseWorkerRes;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.RecyclerBaseAdapter;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.ViewHolder;

import java.util.List;

/**
 * 选择护理人适配器
 *
 */

public class ChooseWorkerAdapter extends RecyclerBaseAdapter<NurseWorkerRes> {

    private OnRVItemClickListener mListener;

    private Context mContext;

    /**
     * -1 means no worker is chosen, so every row shows the unselected image.
     */
    private int selectPosition = -1;



    public ChooseWorkerAdapter(@NonNull List<NurseWorkerRes> mDataList, OnRVItemClickListener listener, Context ctx) {
        super(mDataList);
        mListener = listener;
        mContext = ctx;
    }

    @Override
    protected void bindDataForView(ViewHolder holder, final NurseWorkerRes res, final int position) {
        TextView tvName = holder.getView(R.id.id_tv_item_name);
        tvName.setText(res.getName());

        TextView tvType = holder.getView(R.id.id_tv_item_title);
        tvType.setText(res.getTitle());

        TextView tvPhone = holder.getView(R.id.id_tv_item_phone);
        tvPhone.setText(res.getPhone());

        ImageView imgBox = holder.getView(R.id.id_img_item_checkbox);

        // Compared on every bind, so a recycled row drops the selected image once its position no
        // longer matches.
        if(position == selectPosition){
            imgBox.setImageResource(R.drawable.multi_selection_o);
        }else {
            imgBox.setImageResource(R.drawable.multi_selection_n);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured when the row was bound becomes the choice; the full redraw
                // clears the image on the previously chosen row.
                selectPosition = position;
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_worker, parent, false);
        return new ViewHolder(view);
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * Does not redraw; the caller must notify the adapter for the images to change.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public interface OnRVItemClickListener {
        public void onRvItemClick(NurseWorkerRes res, int position);
    }
}
