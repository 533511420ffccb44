/*
 * Lists package names as single-line rows and passes a tapped row's package to the listener given
 * at construction. It keeps no selection state, so the receiver decides what a tap does.
 */
package cn.net.i4u.app.nurse.mvp.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.mvp.model.entity.res.NursePackagePkgsRes;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.RecyclerBaseAdapter;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.ViewHolder;

import java.util.List;

/**
 * 订单筛选 选择套餐RecyclerAdapter
 */
public class PackageChooseAdapter extends RecyclerBaseAdapter<NursePackagePkgsRes> {

    private OnRVItemClickListener mListener;
    private Context mContext;


    /**
     * The listener may be null; taps then do nothing.
     */
    public PackageChooseAdapter(@NonNull List<NursePackagePkgsRes> mDataList, OnRVItemClickListener onRvItemClickListener, Context context) {
        super(mDataList);
        mListener = onRvItemClickListener;
        mContext = context;
    }

    @Override
    protected void bindDataForView(ViewHolder holder, final NursePackagePkgsRes packageRes, int position) {
        TextView textView = holder.getView(R.id.id_tv_item_text);
        textView.setText(packageRes.getName());
        // The click listener is rebound on each bind, so it always reports the package currently
        // shown in this recycled row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onRvItemClick(packageRes);
                }
            }
        });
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pkgs_name, parent, false);
        return new ViewHolder(view);
    }


    /**
     * Single callback that carries the tapped package.
     */
    public interface OnRVItemClickListener {
        public void onRvItemClick(NursePackagePkgsRes res);
    }
}
