/*
 * Shows a board list with a fixed header row at position 0 followed by one row per
 * CarerBoardPersonalRes, so every adapter position is shifted down by one. getItemCount adds the
 * header slot, getItemViewType tags position 0 as the header, and getItem subtracts one so
 * positions 1..n map onto list indices 0..n-1. bindDataForView leaves the header untouched. For
 * data rows it fills text, the avatar, a fixed status badge and an alternating background, and
 * sets two click targets that report ids to the RVBoardItemClickListener.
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
import cn.net.i4u.app.nurse.mvp.model.entity.res.CarerBoardPersonalRes;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.RecyclerBaseAdapter;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.ViewHolder;
import cn.net.i4u.app.nurse.util.StringUtil;

import java.util.List;

public class BoardPersonalAdapter extends RecyclerBaseAdapter<CarerBoardPersonalRes> {
    private static final String TAG = BoardPersonalAdapter.class.getSimpleName();

    /**
     * View-type tags where only the distinction matters: TYPE_HEADER is used solely for position 0
     * and TYPE_ITEM for every other position.
     */
    private final int TYPE_ITEM=1;
    private final int TYPE_HEADER=2;
    private Context mContext;
    /**
     * May be null; each click handler checks it at tap time, so a null listener just makes the
     * taps do nothing.
     */
    private RVBoardItemClickListener rvItemClickListener;

    public BoardPersonalAdapter(Context context, @NonNull List<CarerBoardPersonalRes> dataList, RVBoardItemClickListener listener) {
        super(dataList);
        mContext=context;
        rvItemClickListener=listener;
    }

    @Override
    public int getItemCount() {
        // One extra slot for the header, so an empty list still yields a count of 1 and the header
        // is drawn.
        return super.getItemCount()+1;
    }

    @Override
    public CarerBoardPersonalRes getItem(int position) {
        // Converts an adapter position to a list index; position 0 would give index -1, so callers
        // must pass only positions of data rows.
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
    protected void bindDataForView(ViewHolder holder, CarerBoardPersonalRes data, final int position) {

        // Returning early here keeps getItem from being reached with position 0.
        if (holder.getItemViewType()==TYPE_HEADER){
            return;
        }

        // The row is looked up through the shifted getItem rather than the data parameter, and is
        // kept final for the click handlers below.
        final CarerBoardPersonalRes temp = getItem(position);

        TextView tvNum=holder.getView(R.id.id_board_tv_num);
        TextView tvName=holder.getView(R.id.id_board_tv_name);
        TextView tvUser=holder.getView(R.id.id_board_tv_user);
        TextView tvTime=holder.getView(R.id.id_board_tv_time);
        TextView tvStatus=holder.getView(R.id.id_board_tv_status);
        TextView tvPlace=holder.getView(R.id.id_board_tv_place);
        TextView tvOrder=holder.getView(R.id.id_board_tv_order);
        ImageView ivPic=holder.getView(R.id.id_board_iv_header);
        RelativeLayout rl=holder.getView(R.id.id_board_rl_user);

        // Because the header occupies position 0, the adapter position doubles as a 1-based row
        // number.
        tvNum.setText(""+position);
        tvName.setText(temp.getName());
        tvUser.setText(temp.getCaredPerson());
        tvTime.setText(temp.getStartTime());
        tvPlace.setText(temp.getAddress());

        // Every row in this list gets the same status text and badge.
        tvStatus.setText(R.string.str_carer_board_status_one);
        tvStatus.setBackgroundResource(R.drawable.bg_board_status_one);
        // INVISIBLE rather than GONE keeps the order link's layout space when there is no order
        // id.
        if (StringUtil.isEmpty(temp.getOrderId())){
            tvOrder.setVisibility(View.INVISIBLE);
        }else {
            tvOrder.setVisibility(View.VISIBLE);
        }

        // Only an exactly empty avatar string uses the bundled placeholder; any other value goes
        // to loadNet with the circle option set.
        if ("".equals(temp.getAvatar())){
            NurseApp.imageManager().loadRes(R.drawable.icon_user,ivPic);
        }else{
            NurseApp.imageManager().loadNet(temp.getAvatar(),ivPic,new LoadOption().setIsCircle(true));
        }

        // Even rows are grey and odd rows white, while the last row instead gets the bottom
        // drawable for its parity. For example, with 3 items the count is 4, row 2 is grey, and
        // row 3, odd and last, gets bg_board_buttom_normal.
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

        // Listeners are set on every bind, replacing those of the row a recycled view showed
        // before; each captures temp, so it reports this row's order id.
        tvOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rvItemClickListener!=null){
                    rvItemClickListener.onRvOrderClick(temp.getOrderId());
                }
            }
        });

        // Tapping the user area reports this row's user id.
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
        View v=null;
        // The header layout is inflated only for TYPE_HEADER; attachToRoot is false because
        // RecyclerView adds the view itself.
        if (viewType==TYPE_HEADER){
            v=LayoutInflater.from(parent.getContext()).inflate(R.layout.item_board_personal_header,parent,false);
        }else {
            v=LayoutInflater.from(parent.getContext()).inflate(R.layout.item_board_personal,parent,false);
        }
      return new ViewHolder(v);
    }
}
