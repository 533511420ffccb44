/*
 * Binds order records to rows of a load-more list. Each row shows the name, code, package name, a
 * month-day date, and the area and bed, plus a status icon chosen from a one-letter status code.
 * Rows are inflated from the item_state layout. A tap on a row hands its order to the listener
 * given at construction, when that listener is not null.
 */
package cn.net.i4u.app.nurse.mvp.view.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.mvp.model.entity.res.OrdersRes;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.LoadMoreBaseAdapter;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Desc 订单
 *
 */
public class StateAdapter extends LoadMoreBaseAdapter<OrdersRes> {

    /**
     * The listener may be null; taps are then ignored, because onClick checks it before each use.
     */
    public StateAdapter(@NonNull List<OrdersRes> mDataList, OnStateItemClickListener onItemClickListener) {
        super(mDataList);
        mListener=onItemClickListener;
    }

    private OnStateItemClickListener mListener;

    public interface OnStateItemClickListener {
        /**
         * 单击
         */
        void onStateItemClick(OrdersRes ordersRes);

    }


    /**
     * Row views are reused, so every view is set on every bind, including the empty date and the
     * fallback icon; no value from an earlier order is left on screen.
     */
    @Override
    protected void bindDataForView_(ViewHolder holder, final OrdersRes ordersRes, int position) {
        TextView name = holder.getView(R.id.name);
        TextView num = holder.getView(R.id.num);
        TextView level = holder.getView(R.id.level);
        TextView dateStr = holder.getView(R.id.date);
        TextView location = holder.getView(R.id.location);
        ImageView stateImg = holder.getView(R.id.state_img);


        name.setText(ordersRes.getName());
        num.setText(ordersRes.getCode());
        level.setText(ordersRes.getPackageName());
        // A time that fails to parse, including null, clears the date view.
        try {
            // Parses with the pattern yyyy-MM-dd hh:mm:ss and then formats only month and day, so
            // the parsed time of day is dropped from the display.
            Date date = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss").parse(ordersRes.getTime());
            dateStr.setText(new SimpleDateFormat("MM-dd").format(date));
        } catch (Exception e) {
            dateStr.setText("");

        }
        // Area and bed are joined with one space; by Java string concatenation a null part appears
        // as the text null.
        location.setText(ordersRes.getArea() + " " + ordersRes.getBed());

        // The letters S, A, P, O, Z, D and Y each pick their own icon. Any other code, null
        // included, falls through to the cancelled icon, because equals is called on the literal.
        if ("S".equals(ordersRes.getStatus())) {
            stateImg.setImageResource(R.drawable.state_inservice);
        } else if ("A".equals(ordersRes.getStatus())) {
            stateImg.setImageResource(R.drawable.state_communicate);
        } else if ("P".equals(ordersRes.getStatus())) {
            stateImg.setImageResource(R.drawable.state_suspend);
        } else if ("O".equals(ordersRes.getStatus())) {
            stateImg.setImageResource(R.drawable.state_settlement);
        } else if ("Z".equals(ordersRes.getStatus())) {
            stateImg.setImageResource(R.drawable.state_reconciliation);
        } else if ("D".equals(ordersRes.getStatus())) {
            stateImg.setImageResource(R.drawable.state_settled);
        } else if ("Y".equals(ordersRes.getStatus())) {
            stateImg.setImageResource(R.drawable.state_flightslip);
        } else {
            stateImg.setImageResource(R.drawable.state_cancelled);
        }


        // A new listener is attached on each bind, so a reused row always reports the order it
        // currently shows; the final parameter lets the anonymous class capture that order.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onStateItemClick(ordersRes);
                }
            }
        });


    }

    /**
     * Inflated with the parent but not attached to it, so the layout params come from the parent
     * while the list adds the view itself.
     */
    @Override
    protected ViewHolder onCreateViewHolder_(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_state, parent, false);
        return new ViewHolder(view);
    }


}
