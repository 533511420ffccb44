/*
 * Renders one card per bed with patient details, a colored header and status tags, and passes
 * taps, together with the tapped view, to a listener. bindDataForView fills in the text and picks
 * the header drawable through getBackRes. It toggles the paused, pending-change, new-today and
 * checked tags from the record's flag strings. It swaps the patient block for an empty-bed label
 * when status is not "Y". Every flag is compared against a fixed string literal, so a null or
 * unexpected value falls into the hidden or default case.
 */
package cn.net.i4u.app.nurse.mvp.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.common.IFinder;
import cn.net.i4u.app.nurse.mvp.model.entity.res.BedSickItemRes;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.RecyclerBaseAdapter;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.ViewHolder;
import cn.net.i4u.app.nurse.util.DateUtil;
import cn.net.i4u.app.nurse.util.StringUtil;

import java.util.List;

public class BedItemAdapter extends RecyclerBaseAdapter<BedSickItemRes> {

    private Context mContext;

    private int selectPosition = 0;

    private OnRVItemClickListener rvItemClickListener;

    public BedItemAdapter(@NonNull List<BedSickItemRes> mDataList, Context context, OnRVItemClickListener rvItemClickListener) {
        super(mDataList);
        this.mContext = context;
        this.rvItemClickListener = rvItemClickListener;
    }

    @Override
    protected void bindDataForView(ViewHolder holder, BedSickItemRes res, int position) {
        LinearLayout lyData = holder.getView(R.id.id_ly_item_data);

        TextView tvBed = holder.getView(R.id.id_tv_item_bed);
        TextView tvPkg = holder.getView(R.id.id_tv_item_pkg);
        TextView tvUser = holder.getView(R.id.id_tv_item_user);
        TextView tvCode = holder.getView(R.id.id_tv_item_code);
        TextView tvTime = holder.getView(R.id.id_tv_item_time);
        TextView tvNew = holder.getView(R.id.id_tv_item_new);
        TextView tvStoped = holder.getView(R.id.id_tv_item_stoped);
        TextView tvChange = holder.getView(R.id.id_tv_item_change);
        TextView tvChecked = holder.getView(R.id.id_tv_item_checked);

        TextView tvNull = holder.getView(R.id.id_tv_item_null);

        tvBed.setText(res.getBedName());
        tvPkg.setText(res.getPkgName());
        // Builds the patient line from the name, then adds gender and age only when present, each
        // preceded by a space. Example: age "30" with no sex gives the name followed by " 30岁".
        StringBuilder builder = new StringBuilder();
        builder.append(res.getUserName());
        if (!StringUtil.isEmpty(res.getSex())) {
            builder.append(" ");
            builder.append(IFinder.getGender(res.getSex()));
        }
        if (!StringUtil.isEmpty(res.getAge())) {
            builder.append(" ");
            builder.append(res.getAge());
            builder.append("岁");
        }
        tvUser.setText(builder.toString());
        tvCode.setText("住院号：" + res.getCode());
        tvTime.setText("入院时间：" + res.getCreateTime());
        // The header color comes from getBackRes, whose order of checks decides which color wins
        // when several tags are shown below.
        tvBed.setBackgroundResource(getBackRes(res));


        // 'P' : 暂停'
        if ("P".equals(res.getOrderStatus())) {
            tvStoped.setVisibility(View.VISIBLE);
        } else {
            tvStoped.setVisibility(View.GONE);
        }

        // 换人
        if ("Y".equals(res.getPendingChange())) {
            tvChange.setVisibility(View.VISIBLE);
        } else {
            tvChange.setVisibility(View.GONE);
        }
        // 当日收单
        if (isToday(res)) {
            tvNew.setVisibility(View.VISIBLE);
        } else {
            tvNew.setVisibility(View.GONE);
        }
        // 审核
        if ("Y".equals(res.getCheckStatus())) {
            tvChecked.setVisibility(View.VISIBLE);
        } else {
            tvChecked.setVisibility(View.GONE);
        }

        // 空床
        if ("Y".equals(res.getStatus())) {
            // Any status other than "Y" counts as an empty bed. The data block becomes INVISIBLE
            // rather than GONE, so the card keeps its size while the empty label shows.
            lyData.setVisibility(View.VISIBLE);
            tvNull.setVisibility(View.GONE);
        } else {
            lyData.setVisibility(View.INVISIBLE);
            tvNull.setVisibility(View.VISIBLE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rvItemClickListener != null) {
                    // The listener receives the record, the position and the clicked view; with a
                    // null listener, taps are ignored.
                    rvItemClickListener.onRvItemClick(res, position, v);
                }
            }
        });
    }

    /**
     * Returns true only when createTime is exactly the string DateUtil gives for the current date;
     * any other value or format counts as not new.
     */
    private boolean isToday(BedSickItemRes res) {
        String ymd = DateUtil.getCurrentTimeYMD();
        String serverTime = res.getCreateTime();
        if (serverTime.equals(ymd)) {
            return true;
        }
        return false;
    }

    /**
     * Picks the header drawable by the first rule that matches: status "N" gives grey, then a
     * pending change gives brown, then an empty order id or package type "N" gives green, then a
     * paused order gives orange, and otherwise blue. Example: a bed with pendingChange "Y" and
     * orderStatus "P" shows both tags but a brown header, because the pending check runs first.
     */
    private int getBackRes(BedSickItemRes res) {
        res.getStatus();
        if ("N".equals(res.getStatus())) {
            return R.drawable.bg_circle_grey_top;
        }
        if ("Y".equals(res.getPendingChange())) {
            return R.drawable.bg_circle_brown_top;
        }
        if ("".equals(res.getOrderId()) || "N".equals(res.getPkgType())) {
            return R.drawable.bg_circle_green_top;
        }
        if ("P".equals(res.getOrderStatus())) {
            return R.drawable.bg_circle_orange_top;
        }
        return R.drawable.bg_circle_blue_top;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bed, parent, false);
        return new ViewHolder(view);
    }

    public interface OnRVItemClickListener {
        void onRvItemClick(BedSickItemRes res, int position, View view);
    }
}
