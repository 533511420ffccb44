package cn.net.i4u.app.nurse.mvp.view.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.mvp.model.entity.res.ProvinceCitysRes;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.RecyclerBaseAdapter;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.ViewHolder;

import java.util.List;

/**
 * Province or city names in CityPopWindow with one selected row, index 0 at the start. A tap only
 * reports the row; the window moves the selection through setSelectPosition.
 */
public class CityChooseAdapter extends RecyclerBaseAdapter<ProvinceCitysRes> {
    private OnRVItemClickListener mListener;
    private Activity mActivity;
    private int selectPosition = 0;

    public CityChooseAdapter(@NonNull List<ProvinceCitysRes> mDataList, OnRVItemClickListener listener, Activity activity) {
        super(mDataList);
        mListener = listener;
        mActivity = activity;
    }

    public interface OnRVItemClickListener {
        void onRvItemClick(ProvinceCitysRes res, int position);
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    /**
     * The row at the selected index, or null while the list is empty (e.g. cities not loaded yet).
     */
    public ProvinceCitysRes getSelectItem() {
        if (selectPosition < 0 || selectPosition >= getDataList().size()) return null;
        return getItem(selectPosition);
    }

    @Override
    protected void bindDataForView(ViewHolder holder, final ProvinceCitysRes res, final int position) {
        TextView textView = holder.getView(R.id.id_tv_item_text);
        textView.setText(res.getName());
        // Colour is set in both branches so a recycled row does not keep the selected look.
        textView.setTextColor(mActivity.getResources().getColor(selectPosition == position
                ? R.color.i4u_text_color_blue : R.color.i4u_text_color_black3));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
