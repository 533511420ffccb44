/*
 * Binds each AreaRes name into an item_pkgs_name row and forwards taps to the listener given at
 * construction. The list is held by RecyclerBaseAdapter and changed in place there.
 */
package cn.net.i4u.app.nurse.mvp.view.adapter;

import android.app.Activity;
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

/**
 * Ward names in AreasPopWindow. A tap reports the ward; the adapter keeps no selection.
 */
public class AreasChooseAdapter extends RecyclerBaseAdapter<AreaRes> {
    /**
     * May be null; taps are then ignored.
     */
    private OnRVItemClickListener mListener;

    public AreasChooseAdapter(@NonNull List<AreaRes> mDataList, OnRVItemClickListener listener, Activity activity) {
        super(mDataList);
        mListener = listener;
    }

    public interface OnRVItemClickListener {
        void onRvItemClick(AreaRes res, int position);
    }

    @Override
    protected void bindDataForView(ViewHolder holder, final AreaRes res, final int position) {
        TextView textView = holder.getView(R.id.id_tv_item_text);
        textView.setText(res.getName());

        // The listener is set again on every bind, so a recycled row reports the ward it shows
        // now. The position passed on is the one captured at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) mListener.onRvItemClick(res, position);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches rows itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pkgs_name, parent, false);
        return new ViewHolder(view);
    }
}
