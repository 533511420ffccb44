/*
 * Fills item_report_escape rows for a load-more list, one row per ReportEscapeItemRes. Each row
 * shows a 1-based index and the area, code, name, time, days and value texts. Rows alternate white
 * and grey. The row at index getItemCount() - 2 gets a bottom-edge drawable in the matching shade
 * instead of a plain colour.
 */
package cn.net.i4u.app.nurse.mvp.view.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.mvp.model.entity.res.ReportEscapeItemRes;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.LoadMoreBaseAdapter;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.ViewHolder;

import java.util.List;

public class ReportEscapeAdapter extends LoadMoreBaseAdapter<ReportEscapeItemRes> {

    public ReportEscapeAdapter(@NonNull List<ReportEscapeItemRes> mDataList) {
        super(mDataList);
    }

    @Override
    protected void bindDataForView_(ViewHolder holder, final ReportEscapeItemRes res, final int position) {
        TextView tvNum = holder.getView(R.id.id_item_escape_tv_num);
        TextView tvDept = holder.getView(R.id.id_item_escape_tv_dept);
        TextView tvCode = holder.getView(R.id.id_item_escape_tv_code);
        TextView tvName = holder.getView(R.id.id_item_escape_tv_name);
        TextView tvEnd = holder.getView(R.id.id_item_escape_tv_end);
        TextView tvDays = holder.getView(R.id.id_item_escape_tv_days);
        TextView tvValue = holder.getView(R.id.id_item_escape_tv_value);
        // The sum position + 1 is computed before the empty string is appended, so position 0
        // shows "1" and not "01".
        tvNum.setText(position + 1 + "");
        tvDept.setText(res.getAreaName());
        tvCode.setText(res.getCode());
        tvName.setText(res.getName());
        tvEnd.setText(res.getTime());
        tvDays.setText(res.getDays());
        tvValue.setText(res.getValue());
        // Even rows use the white pair of backgrounds and odd rows the grey pair. For example,
        // with getItemCount() at 11, row 9 is odd and equals 11 - 2, so it gets
        // bg_board_buttom_select, while row 8 gets plain white.
        if (position % 2 == 0) {
            if (position == getItemCount() - 2)
                holder.itemView.setBackgroundResource(R.drawable.bg_board_buttom_normal);
            else
                holder.itemView.setBackgroundResource(R.color.white);
        } else {
            if (position == getItemCount() - 2)
                holder.itemView.setBackgroundResource(R.drawable.bg_board_buttom_select);
            else
                holder.itemView.setBackgroundResource(R.color.bg_grey_ea);
        }
    }

    @Override
    protected ViewHolder onCreateViewHolder_(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_report_escape, parent, false);
        return new ViewHolder(view);
    }
}
