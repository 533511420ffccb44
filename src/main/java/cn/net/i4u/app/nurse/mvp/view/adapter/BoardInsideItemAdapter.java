/*
 * Lists the carer names inside one board row, colors those linked to an order and reports taps on
 * them. A name with a non-empty order id shows in blue, and tapping it sends that id to the shared
 * board listener. Names without an order show in dark text and ignore taps.
 */
package cn.net.i4u.app.nurse.mvp.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.mvp.model.entity.res.CarerBoardHospitalPersonRes;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.RecyclerBaseAdapter;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.ViewHolder;
import cn.net.i4u.app.nurse.util.StringUtil;

import java.util.List;

public class BoardInsideItemAdapter extends RecyclerBaseAdapter<CarerBoardHospitalPersonRes> {

    private Context mContext;

    private RVBoardItemClickListener rvItemClickListener;

    public BoardInsideItemAdapter(@NonNull List<CarerBoardHospitalPersonRes> mDataList, Context context, RVBoardItemClickListener rvItemClickListener) {
        super(mDataList);
        this.mContext = context;
        this.rvItemClickListener = rvItemClickListener;
    }

    @Override
    protected void bindDataForView(ViewHolder holder, final CarerBoardHospitalPersonRes res, int position) {
        TextView textView = holder.getView(R.id.id_tv_item_text);
        textView.setText(res.getName());
        // Color and click handling test the same order id, so exactly the blue names respond to
        // taps.
        if (!StringUtil.isEmpty(res.getOrderId())) {
            textView.setTextColor(mContext.getResources().getColor(R.color.i4u_text_color_blue));
        } else {
            textView.setTextColor(mContext.getResources().getColor(R.color.i4u_text_color_black3));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order id is checked again at tap time, and a null listener turns taps into
                // no-ops.
                if (!StringUtil.isEmpty(res.getOrderId()) && rvItemClickListener != null) {
                    rvItemClickListener.onRvOrderClick(res.getOrderId());
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_board_inside_item, parent, false);
        return new ViewHolder(view);
    }

    public interface OnRVItemClickListener {
        void onRvItemClick(CarerBoardHospitalPersonRes res, int position);
    }
}
