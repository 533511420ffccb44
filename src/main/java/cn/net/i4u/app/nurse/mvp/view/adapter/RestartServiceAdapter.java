/*
 * Lists service packages to restart, each with a name, a unit price and a start 至 end period. It
 * keeps a single highlighted row. A tap first reports the package to the listener, then moves the
 * highlight to that row and refreshes the whole list.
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
import cn.net.i4u.app.nurse.mvp.model.entity.res.PkgsRes;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.RecyclerBaseAdapter;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.ViewHolder;

import java.util.List;

public class RestartServiceAdapter extends RecyclerBaseAdapter<PkgsRes> {

    private OnPkgListener mListener;
    private Context mContext;
    /**
     * The highlighted row: the first until another is tapped.
     */
    private int selectPosition = 0;

    /**
     * Called once per tap with the tapped row's package, before the highlight moves.
     */
    public interface OnPkgListener {
        void OnPkgListener(PkgsRes pkgsRes);
    }

    /**
     * The first row starts highlighted without any listener call, so the caller gets no callback
     * for that starting choice.
     */
    public RestartServiceAdapter(@NonNull List<PkgsRes> mDataList, OnPkgListener onPkgListener, Context context) {
        super(mDataList);
        mListener = onPkgListener;
        mContext = context;
    }

    @Override
    protected void bindDataForView(ViewHolder holder, final PkgsRes pkgsRes, final int position) {
        TextView escortPackage = holder.getView(R.id.escort_package);
        TextView chargingStandard = holder.getView(R.id.charging_standard);
        TextView serviceTime = holder.getView(R.id.service_time);
        final LinearLayout restartItem = holder.getView(R.id.ll_restart_item);
        escortPackage.setText(pkgsRes.getName());
        chargingStandard.setText(pkgsRes.getUnitPrice());
        // The period reads start, then 至, then end, so a start A and an end B show as A至B.
        serviceTime.setText(pkgsRes.getStartTime() + "至" + pkgsRes.getEndTime());
        // Every bind sets the colour, as holders are recycled.
        restartItem.setBackgroundColor(mContext.getResources().getColor(
                position == selectPosition ? R.color.text_color_theme_blue : R.color.bg_grey_ea));
        // The listener is called without a null check, so it must be non-null. The full refresh
        // clears the old row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.OnPkgListener(pkgsRes);
                // Stores the position captured at bind time. The refresh that follows rebinds
                // every row against this new value.
                selectPosition = position;
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_restart_service, parent, false);
        return new ViewHolder(view);
    }

}
