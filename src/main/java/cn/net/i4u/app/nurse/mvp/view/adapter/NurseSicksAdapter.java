/*
 * Shows a patient list for the load-more base adapter, with name, code and a bed line in each row.
 * setShowArea switches every row between bed only and area followed by bed. Tapping a row passes
 * that patient record to the listener.
 */
package cn.net.i4u.app.nurse.mvp.view.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.mvp.model.entity.res.AreaSickRes;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.LoadMoreBaseAdapter;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.ViewHolder;

import java.util.List;

/**
 * 护理病人管理 病人列表 Adapter
 *
 */
public class NurseSicksAdapter extends LoadMoreBaseAdapter<AreaSickRes> {
    private static final String TAG = NurseSicksAdapter.class.getSimpleName();

    /**
     * Starts false, so rows show the bed alone until setShowArea(true) is called.
     */
    private boolean showArea = false;

    private OnRVItemClickListener mListener;

    public NurseSicksAdapter(@NonNull List<AreaSickRes> mDataList , OnRVItemClickListener l) {
        super(mDataList);
        mListener = l;
    }

    /**
     * Redraws all rows so the new format applies at once.
     */
    public void setShowArea(boolean show){
        this.showArea = show;
        notifyDataSetChanged();
    }

    @Override
    protected void bindDataForView_(ViewHolder holder, final AreaSickRes res, int position) {
        TextView name = holder.getView(R.id.id_item_cared_name);
        TextView code = holder.getView(R.id.id_item_cared_code);
        TextView area = holder.getView(R.id.id_item_cared_area_bed);

        name.setText(res.getName());
        code.setText(res.getCode());

        if(showArea){
            // Area and bed are joined by one space, e.g. area "3F" and bed "12" give "3F 12".
            area.setText(res.getArea() + " " + res.getBed());
        }else {
            area.setText(res.getBed());
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With a null listener, a tap does nothing.
                if(mListener != null){
                    mListener.onRVItemItemClick(res);
                }
            }
        });
    }

    @Override
    protected ViewHolder onCreateViewHolder_(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nurse_sick, parent, false);
        return new ViewHolder(view);
    }


    public interface OnRVItemClickListener {
        public void onRVItemItemClick(AreaSickRes res);
    }
}
