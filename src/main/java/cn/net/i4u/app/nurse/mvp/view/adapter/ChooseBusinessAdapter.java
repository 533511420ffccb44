/*
 * Binds each CompanyRes name into an item_pkgs_name row and passes the tapped company, without its
 * position, to the listener given at construction.
 */
package cn.net.i4u.app.nurse.mvp.view.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.mvp.model.entity.res.CompanyRes;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.RecyclerBaseAdapter;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.ViewHolder;

import java.util.List;

/**
 * Company names on ChooseBusinessActivity. A tap hands the company to the listener.
 */
public class ChooseBusinessAdapter extends RecyclerBaseAdapter<CompanyRes> {
    /**
     * May be null; taps are then ignored.
     */
    private OnItemClickListener mListener;

    public ChooseBusinessAdapter(@NonNull List<CompanyRes> mDataList, OnItemClickListener listener) {
        super(mDataList);
        mListener = listener;
    }

    public interface OnItemClickListener {
        void onBusinessItemClick(CompanyRes res);
    }

    @Override
    protected void bindDataForView(ViewHolder holder, final CompanyRes res, int position) {
        TextView textView = holder.getView(R.id.id_tv_item_text);
        textView.setText(res.getName());

        // Set again on each bind so a recycled row reports the company it shows now, not the one
        // it was created for.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) mListener.onBusinessItemClick(res);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same single-text row as the ward and package lists; attachToRoot is false
        // because RecyclerView adds the row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pkgs_name, parent, false);
        return new ViewHolder(view);
    }
}
