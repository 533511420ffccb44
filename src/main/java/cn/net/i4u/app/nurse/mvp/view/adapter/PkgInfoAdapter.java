/*
 * Lists NursePkgInfoRes names with one highlighted row. A tap moves the highlight itself, redraws
 * the list and then tells the listener, so the caller only has to show the chosen package.
 */
package cn.net.i4u.app.nurse.mvp.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.mvp.model.entity.res.NursePkgInfoRes;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.RecyclerBaseAdapter;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.ViewHolder;

import java.util.List;

/**
 * Package names on PackageInfoActivity. The shown package is highlighted; it starts at index 0,
 * the one the activity shows first.
 */
public class PkgInfoAdapter extends RecyclerBaseAdapter<NursePkgInfoRes> {
    private Context mContext;
    private OnRVItemClickListener mListener;
    /**
     * The row at this index is drawn blue; every other row uses the default text colour.
     */
    private int selectPosition = 0;

    public PkgInfoAdapter(@NonNull List<NursePkgInfoRes> mDataList, Context context, OnRVItemClickListener listener) {
        super(mDataList);
        mContext = context;
        mListener = listener;
    }

    public interface OnRVItemClickListener {
        void onRvItemClick(NursePkgInfoRes res, int position);
    }

    @Override
    protected void bindDataForView(ViewHolder holder, final NursePkgInfoRes res, final int position) {
        TextView textView = holder.getView(R.id.id_tv_item_text);
        textView.setText(res.getName());
        // Colour is set in both branches so a recycled row that was selected loses the blue.
        textView.setTextColor(mContext.getResources().getColor(selectPosition == position
                ? R.color.i4u_text_color_blue : R.color.i4u_text_color_black3));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position was captured at bind time. notifyDataSetChanged rebinds every row,
                // which refreshes each click handler. Example: tapping row 2 while row 0 is
                // selected turns row 0 grey and row 2 blue.
                selectPosition = position;
                notifyDataSetChanged();
                // The listener runs after the new index is stored, so it sees the updated
                // selection.
                if (mListener != null) mListener.onRvItemClick(res, position);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pkgs_name, parent, false);
        return new ViewHolder(view);
    }
}
