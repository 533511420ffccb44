/*
 * Binds each content entry of a package group to a single text row; PkgInfoDetailAdapter creates
 * one of these for each group row's nested list.
 */
package cn.net.i4u.app.nurse.mvp.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.mvp.model.entity.res.NursePkgContentRes;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.RecyclerBaseAdapter;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.ViewHolder;

import java.util.List;

/**
 * 护理套餐详情 套餐内容RecyclerAdapter
 */
public class PkgInfoDetailContentAdapter extends RecyclerBaseAdapter<NursePkgContentRes> {

    private Context mContext;

    public PkgInfoDetailContentAdapter(@NonNull List<NursePkgContentRes> mDataList, Context context) {
        super(mDataList);
        mContext = context;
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
        // Inflated without attaching to the parent, because RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pkg_info_detail_content, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void bindDataForView(ViewHolder holder, NursePkgContentRes contentRes, int position) {
        // Each row shows only the entry's content text, and the position is not used.
        TextView tvName = holder.getView(R.id.id_tv_item_text);
        tvName.setText(contentRes.getContent());
    }
}
