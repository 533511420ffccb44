/*
 * Lists NameIdRes items by name in a simple text row and passes each tap, with the item and its
 * position, to the listener given at construction. It keeps no selection state, so the list does
 * not change after a tap.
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

/**
 * 通用名称Adapter
 *
 */
public class CommonChooseAdapter extends RecyclerBaseAdapter<NameIdRes> {
    private OnRVItemClickListener mListener;

    private Context mContext;

    public CommonChooseAdapter(@NonNull List<NameIdRes> mDataList, OnRVItemClickListener listener, Context ctx) {
        super(mDataList);
        mListener = listener;
        mContext = ctx;
    }

    @Override
    protected void bindDataForView(ViewHolder holder, final NameIdRes packageRes, final int position) {
       TextView textView = holder.getView(R.id.id_tv_item_text);

        textView.setText(packageRes.getName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener, a tap does nothing.
                if (mListener != null) mListener.onRvItemClick(packageRes, position);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row uses the item_pkgs_name layout, whose text view is filled in bindDataForView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pkgs_name, parent, false);
        return new ViewHolder(view);
    }

    public interface OnRVItemClickListener {
        public void onRvItemClick(NameIdRes res, int position);
    }
}
