/*
 * Lists waiting carers under a header row at position 0, each data row showing a name, a title, an
 * avatar and a fixed wait status badge. The header slot is added in getItemCount and subtracted in
 * getItem, so position n shows list index n-1. Only the user area is tappable, reporting the row's
 * user id to the RVBoardItemClickListener.
 */
package cn.net.i4u.app.nurse.mvp.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.lib.NurseApp;
import cn.net.i4u.app.nurse.lib.image.support.LoadOption;
import cn.net.i4u.app.nurse.mvp.model.entity.res.CarerBoardWaittingRes;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.RecyclerBaseAdapter;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.ViewHolder;

import java.util.List;

public class BoardWaitAdapter extends RecyclerBaseAdapter<CarerBoardWaittingRes> {
    private static final String TAG=BoardWaitAdapter.class.getSimpleName();

    /**
     * Position 0 gets TYPE_HEADER; every other position gets TYPE_ITEM.
     */
    private final int TYPE_ITEM=1;
    private final int TYPE_HEADER=2;
    private Context mContext;
    private RVBoardItemClickListener rvItemClickListener;

    public BoardWaitAdapter(Context context, @NonNull List<CarerBoardWaittingRes> dataList, RVBoardItemClickListener listener) {
        super(dataList);
        mContext=context;
        rvItemClickListener=listener;
    }

    @Override
    public int getItemCount() {
        // The header adds one, so an empty list still yields one row.
        return super.getItemCount()+1;
    }

    @Override
    public CarerBoardWaittingRes getItem(int position) {
        // Valid only for positions of data rows, from 1 to getItemCount()-1.
        return super.getItem(position-1);
    }

    @Override
    public int getItemViewType(int position) {
        if (position==0){
            return TYPE_HEADER;
        }else{
           return TYPE_ITEM;
        }
    }

    @Override
    protected void bindDataForView(ViewHolder holder, CarerBoardWaittingRes data, final int position) {

        // Keeps getItem from being called for the header position, which has no item.
        if (holder.getItemViewType()==TYPE_HEADER){
          return;
        }
        final CarerBoardWaittingRes temp = getItem(position);

        TextView tvNum=holder.getView(R.id.id_board_tv_num);
        TextView tvName=holder.getView(R.id.id_board_tv_name);
        TextView tvPosition=holder.getView(R.id.id_board_tv_position);
        TextView tvStatus=holder.getView(R.id.id_board_tv_status);
        ImageView ivPic=holder.getView(R.id.id_board_iv_header);
        RelativeLayout rl=holder.getView(R.id.id_board_rl_user);

        // A 1-based row number, taken from the position because the header fills slot 0.
        tvNum.setText(""+position);
        tvName.setText(temp.getName());
        tvPosition.setText(temp.getTitle());
        // Every row shows the same wait status text and badge.
        tvStatus.setText(R.string.str_carer_board_status_wait);
        tvStatus.setBackgroundResource(R.drawable.bg_board_status_wait);
        // An exactly empty avatar falls back to the bundled icon; other values are loaded from the
        // network with the circle option.
        if ("".equals(temp.getAvatar())){
            NurseApp.imageManager().loadRes(R.drawable.icon_user,ivPic);
        }else{
            NurseApp.imageManager().loadNet(temp.getAvatar(),ivPic,new LoadOption().setIsCircle(true));
        }

        // With 1 item the count is 2, so row 1 is both odd and last and gets
        // bg_board_buttom_normal rather than plain white.
        if(position%2==0){
            if (position==getItemCount()-1){
                holder.itemView.setBackgroundResource(R.drawable.bg_board_buttom_select);
            }else {
                holder.itemView.setBackgroundResource(R.color.bg_grey_ea);
            }
        }else {
            if (position==getItemCount()-1){
                holder.itemView.setBackgroundResource(R.drawable.bg_board_buttom_normal);
            }else {
                holder.itemView.setBackgroundResource(R.color.white);
            }
        }

        // Set anew on each bind, so a recycled view reports the user id of the row it currently
        // holds.
        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               if (rvItemClickListener!=null){
                   rvItemClickListener.onRvWorkerClick(temp.getUserId());
               }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        // Inflates the header layout for TYPE_HEADER and the row layout otherwise, without
        // attaching either to the parent.
        if (viewType==TYPE_HEADER){
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_board_wait_header,parent,false);
        }else {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_board_wait,parent,false);
        }
        return new ViewHolder(v);
    }
}
