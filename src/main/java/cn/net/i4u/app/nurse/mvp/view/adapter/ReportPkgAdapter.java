/*
 * Binds real-time package report cards. Each card shows the package name and total, a header
 * background that cycles through four drawables by position, and today's additions. When today's
 * count is the string "0", a no-additions text is shown. Otherwise the count appears with a
 * leading plus sign in its own layout.
 */
package cn.net.i4u.app.nurse.mvp.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.mvp.model.entity.res.ReportRealTimePkgRes;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.RecyclerBaseAdapter;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.ViewHolder;

import java.util.List;

public class ReportPkgAdapter extends RecyclerBaseAdapter<ReportRealTimePkgRes> {

    private Context mContext;

    public ReportPkgAdapter(@NonNull List<ReportRealTimePkgRes> mDataList, Context context) {
        super(mDataList);
        mContext = context;
    }

    @Override
    protected void bindDataForView(ViewHolder holder, final ReportRealTimePkgRes res, final int position) {
        TextView tvPkg = holder.getView(R.id.id_tv_item_text);
        TextView tvNum = holder.getView(R.id.id_tv_item_num);
        TextView tvAdd = holder.getView(R.id.id_tv_item_num_add);
        TextView tvAddNo = holder.getView(R.id.id_tv_item_num_noadd);
        LinearLayout lyAdd = holder.getView(R.id.id_ly_item_num_add);
        RelativeLayout rlTop = holder.getView(R.id.id_tv_item_rl);
        // Position modulo 4 picks the header: 0 gives top1, 1 gives top2, 2 gives top3 and 3 gives
        // top4. Position 5 gets top2, and the pattern repeats every four cards.
        if (position %4 == 0) {
            rlTop.setBackgroundResource(R.drawable.bg_pkg_top1);
        } else if (position %4 == 1) {
            rlTop.setBackgroundResource(R.drawable.bg_pkg_top2);
        } else if (position %4 == 2) {
            rlTop.setBackgroundResource(R.drawable.bg_pkg_top3);
        } else {
            rlTop.setBackgroundResource(R.drawable.bg_pkg_top4);
        }
        tvPkg.setText(res.getName());
        tvNum.setText(res.getTotal());
        // The count is compared as a string, so only the exact text "0" counts as no additions.
        // Values such as "00" or "0.0" take the other branch.
        if ("0".equals(res.getTodayNum())) {
            tvAddNo.setVisibility(View.VISIBLE);
            lyAdd.setVisibility(View.GONE);
        } else {
            tvAddNo.setVisibility(View.GONE);
            lyAdd.setVisibility(View.VISIBLE);
            tvAdd.setText("+" + res.getTodayNum());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_report_realtime_pkg, parent, false);
        return new ViewHolder(view);
    }
}
