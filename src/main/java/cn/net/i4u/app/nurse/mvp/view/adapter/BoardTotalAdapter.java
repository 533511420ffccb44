/*
 * Fills the overall board list: a header row at position 0, then one row per CarerBoardTotalRes.
 * Each row shows a name, title, address and avatar, a status badge chosen from the status code, an
 * order link and a tappable user area. getItemCount, getItemViewType and getItem together shift
 * positions by one, so position 1 shows list index 0. Taps on the order link and user area report
 * the row's order id and user id to the RVBoardItemClickListener.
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
import cn.net.i4u.app.nurse.mvp.model.entity.res.CarerBoardTotalRes;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.RecyclerBaseAdapter;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.ViewHolder;
import cn.net.i4u.app.nurse.util.StringUtil;

import java.util.List;

public class BoardTotalAdapter extends RecyclerBaseAdapter<CarerBoardTotalRes> {
    private final static String TAG=BoardTotalAdapter.class.getSimpleName();

    private final int TYPE_ITEM=1;
    private final int TYPE_HEADER=2;
    private Context mContext;
    /**
     * Null is allowed; the click handlers check it at tap time.
     */
    private RVBoardItemClickListener rvItemClickListener;

    public BoardTotalAdapter(Context context, @NonNull List<CarerBoardTotalRes> dataList, RVBoardItemClickListener listener) {
        super(dataList);
        mContext=context;
        rvItemClickListener=listener;
    }

    @Override
    public int getItemCount() {
        // Plus one for the header, so the count is never below 1.
        return super.getItemCount()+1;
    }

    @Override
    public CarerBoardTotalRes getItem(int position) {
        // Position 0 is the header and would map to index -1; data rows start at position 1.
        return super.getItem(position-1);
    }

    @Override
    public int getItemViewType(int position) {
        if (position==0){
            return TYPE_HEADER;
        }else {
            return TYPE_ITEM;
        }
    }

    @Override
    protected void bindDataForView(ViewHolder holder, CarerBoardTotalRes data, final int position) {
        // Skips the header before getItem is called, since the header has no backing item.
        if (holder.getItemViewType()==TYPE_HEADER){
            return;
        }

        final CarerBoardTotalRes temp = getItem(position);
        TextView tvNum=holder.getView(R.id.id_board_tv_num);
        TextView tvName=holder.getView(R.id.id_board_tv_name);
        TextView tvPosition=holder.getView(R.id.id_board_tv_position);
        TextView tvStatus=holder.getView(R.id.id_board_tv_status);
        TextView tvPlace=holder.getView(R.id.id_board_tv_place);
        TextView tvOrder=holder.getView(R.id.id_board_tv_order);
        ImageView ivPic=holder.getView(R.id.id_board_iv_header);
        RelativeLayout rl=holder.getView(R.id.id_board_rl_user);

        // The header shifts positions by one, so this shows 1 for the first data row.
        tvNum.setText(""+position);
        tvName.setText(temp.getName());
        tvPosition.setText(temp.getTitle());
        tvPlace.setText(temp.getAddress());

        // Status code "P" selects the status_one text and badge, "S" the wait ones, and any other
        // value, including null, the more ones. The literal is on the left, so a null status falls
        // through to the last branch without throwing.
        if("P".equals(temp.getStatus())){
            tvStatus.setText(R.string.str_carer_board_status_one);
            tvStatus.setBackgroundResource(R.drawable.bg_board_status_one);
        }else if("S".equals(temp.getStatus())){
            tvStatus.setText(R.string.str_carer_board_status_wait);
            tvStatus.setBackgroundResource(R.drawable.bg_board_status_wait);
        }else {
            tvStatus.setText(R.string.str_carer_board_status_more);
            tvStatus.setBackgroundResource(R.drawable.bg_board_status_more);
        }

        // INVISIBLE keeps the link's space in the row when the order id is empty.
        if (StringUtil.isEmpty(temp.getOrderId())){
            tvOrder.setVisibility(View.INVISIBLE);
        }else {
            tvOrder.setVisibility(View.VISIBLE);
        }

        // Only an exactly empty avatar string uses the local placeholder; other values are loaded
        // from the network with the circle option.
        if ("".equals(temp.getAvatar())){
            NurseApp.imageManager().loadRes(R.drawable.icon_user,ivPic);
        }else{
            NurseApp.imageManager().loadNet(temp.getAvatar(),ivPic,new LoadOption().setIsCircle(true));
        }

        // Alternates grey for even and white for odd positions, and the last row swaps to the
        // bottom drawable for its parity. With 2 items the count is 3, so row 1 is white and row
        // 2, even and last, gets bg_board_buttom_select.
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

        // Handlers are reassigned on each bind, so a recycled view reports the ids of the row it
        // now shows.
        tvOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rvItemClickListener!=null){
                    rvItemClickListener.onRvOrderClick(temp.getOrderId());
                }
            }
        });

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
        View v ;
        // Uses the header layout for the type given to position 0 and the row layout for the rest.
        if (viewType==TYPE_HEADER){
            v=LayoutInflater.from(parent.getContext()).inflate(R.layout.item_board_total_header,parent,false);
        }else {
            v=LayoutInflater.from(parent.getContext()).inflate(R.layout.item_board_total,parent,false);
        }
        return new ViewHolder(v);
    }
}
