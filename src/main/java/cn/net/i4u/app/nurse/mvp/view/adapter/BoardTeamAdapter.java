/*
 * Lists team board rows under a header row at position 0, with each data row showing a spot name,
 * a count and workers. Positions are shifted by one: getItemCount adds the header slot and getItem
 * subtracts one, so position 1 shows list index 0. Rows bind only text and an alternating
 * background.
 */
package cn.net.i4u.app.nurse.mvp.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.mvp.model.entity.res.CarerBoardTeamRes;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.RecyclerBaseAdapter;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.ViewHolder;

import java.util.List;

public class BoardTeamAdapter extends RecyclerBaseAdapter<CarerBoardTeamRes> {
    private final static String  TAG=BoardTeamAdapter.class.getSimpleName();

    /**
     * Only position 0 is TYPE_HEADER; each other position is TYPE_ITEM.
     */
    private final int TYPE_ITEM=1;
    private final int TYPE_HEADER=2;

    private Context mContext;
    private RVBoardItemClickListener rvItemClickListener;

    public BoardTeamAdapter(Context context, @NonNull List<CarerBoardTeamRes> dataList, RVBoardItemClickListener listener) {
        super(dataList);
        mContext=context;
        rvItemClickListener=listener;
    }

    @Override
    public int getItemCount() {
        // Counts the header as well, so an empty list still shows one row.
        return super.getItemCount()+1;
    }

    @Override
    public CarerBoardTeamRes getItem(int position) {
        // Maps an adapter position to a list index; it is valid only for positions 1 and up.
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
    protected void bindDataForView(ViewHolder holder, CarerBoardTeamRes data, final int position) {

        // The header has nothing to bind, and returning first keeps getItem away from position 0.
        if (holder.getItemViewType()==TYPE_HEADER){
            return;
        }
        final CarerBoardTeamRes temp = getItem(position);
        TextView tvNum=holder.getView(R.id.id_board_tv_num);
        TextView tvSpot=holder.getView(R.id.id_board_tv_spot);
        TextView tvOndule=holder.getView(R.id.id_board_tv_ondule);
        TextView tvWorker=holder.getView(R.id.id_board_tv_worker);

        // The position is the 1-based row number, since the header takes position 0.
        tvNum.setText(""+position);
        tvSpot.setText(temp.getSpotName());
        tvOndule.setText(temp.getNum());
        tvWorker.setText(temp.getWorkers());

        // With 4 data items the count is 5, so rows 2 and 4 are even. Row 4, being last, gets
        // bg_board_buttom_select instead of the grey color, and odd rows get white or, when last,
        // bg_board_buttom_normal.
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
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        // Chooses the header or row layout from the type returned by getItemViewType.
        if (viewType==TYPE_HEADER){
             v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_board_team_header,parent,false);
        }else {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_board_team,parent,false);
        }

        return new ViewHolder(v);
    }
}
