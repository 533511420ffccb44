/*
 * Builds the outside-hospital board: a header at position 0, then one row per carer with an
 * avatar, the cared person, a start time and an optional order link. As on the inside board,
 * getItemCount adds the header slot and getItem subtracts one, and bindDataForView fetches its own
 * record through that shift. A tap on the order link reports the order id and a tap on the user
 * area reports the user id, both through the shared board listener.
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
import cn.net.i4u.app.nurse.mvp.model.entity.res.CarerBoardOutsideRes;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.RecyclerBaseAdapter;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.ViewHolder;
import cn.net.i4u.app.nurse.util.StringUtil;

import java.util.List;

public class BoardOutsideAdapter extends RecyclerBaseAdapter<CarerBoardOutsideRes> {

    private static final String TAG = BoardOutsideAdapter.class.getSimpleName();

    private final int TYPE_ITEM = 1;
    private final int TYPE_HEADER = 2; //说明是带有Header的

    private Context mContext;
    private RVBoardItemClickListener rvItemClickListener;

    public BoardOutsideAdapter(Context context, @NonNull List<CarerBoardOutsideRes> mDataList, RVBoardItemClickListener rvItemClickListener) {
        super(mDataList);
        this.mContext = context;
        this.rvItemClickListener = rvItemClickListener;
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the header, so an empty list still shows the header.
        return super.getItemCount() + 1;
    }

    @Override
    public CarerBoardOutsideRes getItem(int position) {
        // Position 1 maps to data index 0; only positions after the header are valid here.
        return super.getItem(position - 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0)
            return TYPE_HEADER;
        return TYPE_ITEM;
    }

    @Override
    protected void bindDataForView(ViewHolder holder, CarerBoardOutsideRes ress, int position) {
        if (holder.getItemViewType() != TYPE_HEADER) {
            // The record comes from the shifted getItem; the ress argument is not read.
            final CarerBoardOutsideRes temp = getItem(position);

            TextView tvNum = holder.getView(R.id.id_board_tv_num);
            TextView tvName = holder.getView(R.id.id_board_tv_name);
            TextView tvUser = holder.getView(R.id.id_board_tv_user);
            TextView tvTime = holder.getView(R.id.id_board_tv_time);
            TextView tvStatus = holder.getView(R.id.id_board_tv_status);
            TextView tvPlace = holder.getView(R.id.id_board_tv_place);
            final TextView tvOrder = holder.getView(R.id.id_board_tv_order);
            ImageView ivPic = holder.getView(R.id.id_board_iv_header);
            RelativeLayout rl = holder.getView(R.id.id_board_rl_user);

            // The number equals the adapter position, so the first carer shows 1.
            tvNum.setText("" + position);
            tvName.setText(temp.getName());
            tvUser.setText(temp.getCaredPerson());
            tvTime.setText(temp.getStartTime());
            // Place and status are the same on every row: the fixed "院外" text and the first status
            // string with its background.
            tvPlace.setText("院外");
            tvStatus.setText(R.string.str_carer_board_status_one);
            tvStatus.setBackgroundResource(R.drawable.bg_board_status_one);

            // INVISIBLE keeps the link's space, so rows with and without an order stay aligned.
            if (StringUtil.isEmpty(temp.getOrderId())) {
                tvOrder.setVisibility(View.INVISIBLE);
            } else {
                tvOrder.setVisibility(View.VISIBLE);
            }

            // Only an exactly empty string loads the local default icon; any other value is loaded
            // from the network and cropped to a circle.
            if ("".equals(temp.getAvatar())) {
                NurseApp.imageManager().loadRes(R.drawable.icon_user, ivPic);
            } else {
                NurseApp.imageManager().loadNet(temp.getAvatar(), ivPic, new LoadOption().setIsCircle(true));
            }

            // Uses the same striping as the inside board, with the bottom-corner drawable on the
            // last row. Example: 2 carers give a count of 3, so row 2 is the last row and, being
            // even, gets the selected bottom drawable.
            if (position % 2 == 0) {
                if (position == getItemCount() - 1)
                    holder.itemView.setBackgroundResource(R.drawable.bg_board_buttom_select);
                else
                    holder.itemView.setBackgroundResource(R.color.bg_grey_ea);
            } else {
                if (position == getItemCount() - 1)
                    holder.itemView.setBackgroundResource(R.drawable.bg_board_buttom_normal);
                else
                    holder.itemView.setBackgroundResource(R.color.white);
            }

            // Both handlers read from temp, captured at bind time, so they report this row's ids;
            // a null listener ignores the taps.
            tvOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (rvItemClickListener != null) rvItemClickListener.onRvOrderClick(temp.getOrderId());
                }
            });
            rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (rvItemClickListener != null) rvItemClickListener.onRvWorkerClick(temp.getUserId());
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        // The header view type gets the header layout; every other type gets the carer row layout.
        if (viewType == TYPE_HEADER) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_board_outside_header, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_board_outside, parent, false);
        }
        return new ViewHolder(view);
    }

}
