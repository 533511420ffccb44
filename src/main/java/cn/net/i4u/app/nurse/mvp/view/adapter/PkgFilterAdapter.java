/*
 * Shows service categories as chips, with at most one selected, tracked by a single position index
 * where -1 means none. Tapping a chip toggles it, and the whole list is rebound so the old chip
 * loses its highlight and the new one gains it. Callers read the choice through getSelectPosition
 * and can preset it with setSelectPosition.
 */
package cn.net.i4u.app.nurse.mvp.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.mvp.model.entity.res.PackageRes;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.RecyclerBaseAdapter;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.ViewHolder;

import java.util.List;

/**
 * 护理套餐筛选 服务类别RecyclerAdapter
 */
public class PkgFilterAdapter extends RecyclerBaseAdapter<PackageRes> {
    private Context mContext;
    /**
     * Adapter position of the highlighted chip, or -1 when nothing is selected.
     */
    private int selectPosition = -1;
    public PkgFilterAdapter(@NonNull List<PackageRes> mDataList, Context context) {
        super(mDataList);
        mContext = context;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * Requests a full rebind so the highlight moves at once; passing -1 clears it.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * android.support.v7.widget.RecyclerView.Adapter#onCreateViewHolder(android
     * .view.ViewGroup, int)
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_pkg, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void bindDataForView(ViewHolder holder, PackageRes packageRes, final int position) {
        TextView escortText = holder.getView(R.id.escort_text);
        escortText.setText(packageRes.getName());
        // Both branches set background and text colour, because a recycled holder would otherwise
        // keep a previous chip's look.
        if(selectPosition == position){
            escortText.setBackgroundResource(R.drawable.filter_select_text_bg);
            escortText.setTextColor(mContext.getResources().getColor(R.color.white));
        }else{
            escortText.setBackgroundResource(R.drawable.filter_unselect_text_bg);
            escortText.setTextColor(mContext.getResources().getColor(R.color.i4u_text_color_black3));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the selected chip clears it, and tapping another chip replaces it.
                // Example: with 2 selected, tapping 2 gives -1 and tapping 4 gives 4; the full
                // rebind also refreshes the positions captured by each listener.
                if(selectPosition == position){
                    selectPosition = -1;
                }else{
                    selectPosition = position;
                }
                notifyDataSetChanged();
            }
        });
    }
}
