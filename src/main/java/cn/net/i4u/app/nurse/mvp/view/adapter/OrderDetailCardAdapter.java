/*
 * Renders the packages of an order as cards, each a third of the screen width after margins. A
 * card shows a start–end date range, name, unit price per day, day count and total. Its status
 * code chooses the label, text color and gradient background. The Activity passed in supplies the
 * window size, dp conversion and color resources, and a card tap forwards the package to the
 * listener.
 */
package cn.net.i4u.app.nurse.mvp.view.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.common.IFinder;
import cn.net.i4u.app.nurse.mvp.model.entity.res.PkgsRes;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.RecyclerBaseAdapter;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.ViewHolder;
import cn.net.i4u.app.nurse.util.StringUtil;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 订单详情数据列表
 *
 */

public class OrderDetailCardAdapter extends RecyclerBaseAdapter<PkgsRes> {

    /**
     * Needed for the window manager and resources while binding, so it must stay valid for as long
     * as the adapter binds rows.
     */
    private Activity activity;
    private OnItemClickListener mListener;

    public OrderDetailCardAdapter(@NonNull List<PkgsRes> mDataList, OnItemClickListener listener, Activity ctx) {
        super(mDataList);
        activity = ctx;
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void bindDataForView(ViewHolder holder, final PkgsRes pkgsRes, int position) {

        TextView pkgName = holder.getView(R.id.pkg_name);
        TextView unitPrice = holder.getView(R.id.unit_price);
        TextView day = holder.getView(R.id.day);
        TextView total = holder.getView(R.id.total);
        TextView status = holder.getView(R.id.status);
        TextView betweenData = holder.getView(R.id.between_data);

        LinearLayout pkgContainer = holder.getView(R.id.pkg_container);

        // 每张卡片宽度为屏幕宽度减去边距后的三分之一
        LinearLayout linearLayout = holder.getView(R.id.ll_card_container);
        WindowManager wm = activity.getWindowManager();
        RecyclerView.LayoutParams linearParams = (RecyclerView.LayoutParams) linearLayout.getLayoutParams();
        // Example: a 1080 px wide display at density 3 turns 68 dp into 204 px, giving (1080 −
        // 204) / 3 = 292 px per card.
        linearParams.width = (wm.getDefaultDisplay().getWidth() - IFinder.dp2px(activity,68)) / 3;
        linearLayout.setLayoutParams(linearParams);

        StringBuilder builder = new StringBuilder();

        // The start and the dash are always written; the end is added only when present, so a
        // package without one reads like "start-".
        builder.append(pkgsRes.getStartTime());
        builder.append("-");

        if (!StringUtil.isEmpty(pkgsRes.getEndTime())) builder.append(pkgsRes.getEndTime());

        betweenData.setText(builder.toString());
        pkgName.setText(pkgsRes.getName());
        // The pattern has only optional digits, so no grouping is added, zeros after the point are
        // dropped and up to eleven decimals are kept, e.g. 120.50 shows "120.5" and 3.0 shows "3".
        DecimalFormat decimalFormat = new DecimalFormat("###################.###########");

        // Price, days and total must be numeric strings; parseDouble throws on null or non-numeric
        // text.
        unitPrice.setText(decimalFormat.format(Double.parseDouble(pkgsRes.getUnitPrice())) + "元" + "/天");
        day.setText("共" + decimalFormat.format(Double.parseDouble(pkgsRes.getDays())) + "天");
        total.setText(decimalFormat.format(Double.parseDouble(pkgsRes.getTotal())));

        // Any status other than N, S, D or T leaves the label empty and does not touch the color
        // or background, which keep whatever this recycled view last had.
        String statusStr ="";
        // "N" and "T" share the same text color and brown background and differ only in their
        // label.
        if("N".equals(pkgsRes.getStatus())){
            statusStr = "待签字";
            status.setTextColor(activity.getResources().getColor(R.color.T_text_color));
            pkgContainer.setBackgroundResource(R.drawable.bg_card_gradient_brown_);
        }else if("S".equals(pkgsRes.getStatus())){
            statusStr = "服务中";
            status.setTextColor(activity.getResources().getColor(R.color.S_text_color));
            pkgContainer.setBackgroundResource(R.drawable.bg_card_gradient_blue_);
        }else if("D".equals(pkgsRes.getStatus())){
            statusStr = "已关闭";
            status.setTextColor(activity.getResources().getColor(R.color.state_text_color));
            pkgContainer.setBackgroundResource(R.drawable.bg_card_gradient_grey_);
        }else if("T".equals(pkgsRes.getStatus())){
            statusStr = "待生效";
            status.setTextColor(activity.getResources().getColor(R.color.T_text_color));
            pkgContainer.setBackgroundResource(R.drawable.bg_card_gradient_brown_);
        }

        status.setText(statusStr);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener, a tap does nothing.
                if (mListener != null) mListener.onCardItemClick(pkgsRes);
            }
        });
    }




    public interface OnItemClickListener {
        public void onCardItemClick(PkgsRes res);
    }
}
