/*
 * Shows certificate images from a list of MediaRes, loading each item's URL from the network into
 * the row's image view. Tapping an image passes that same URL back through OnRVItemClickListener.
 * Unlike the board adapters, this one adds no header and no position shift.
 */
package cn.net.i4u.app.nurse.mvp.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.lib.NurseApp;
import cn.net.i4u.app.nurse.mvp.model.entity.res.MediaRes;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.RecyclerBaseAdapter;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.ViewHolder;

import java.util.List;

public class CarerInfoCertsAdapter extends RecyclerBaseAdapter<MediaRes> {

    private Context mContext;
    private OnRVItemClickListener rvItemClickListener;

    public CarerInfoCertsAdapter(@NonNull List<MediaRes> dataList, Context context, OnRVItemClickListener rvItemClickListener) {
        super(dataList);
        this.mContext=context;
        this.rvItemClickListener=rvItemClickListener;
    }

    @Override
    protected void bindDataForView(ViewHolder holder, final MediaRes res, int position) {

        ImageView iv=holder.getView(R.id.id_iv_item);

        NurseApp.imageManager().loadNet(res.getUrl(),iv);

        // res is final, so the handler reports this row's URL; with a null listener the tap does
        // nothing.
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rvItemClickListener!=null){
                    rvItemClickListener.onRvItemClick(res.getUrl());
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_carer_info_cert,parent,false);
        return new ViewHolder(v);
    }

    /**
     * Callback that receives the URL of the tapped certificate image.
     */
    public interface OnRVItemClickListener{
        void onRvItemClick(String url);
    }
}
