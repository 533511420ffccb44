/*
 * Binds each nurse process item to an item_process_group row. The row shows a 1-based number, a
 * begin-end time range, the content, a bracketed service type followed by the remark, and a
 * flow-laid list of tags split from a comma string. Tapping the time text passes the item, its
 * position and that TextView to the listener. Tapping the delete icon calls removeItem with the
 * bound position. The showDelete flag is read on every bind to show or hide that icon.
 */
package cn.net.i4u.app.nurse.mvp.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.mvp.model.entity.res.NurseProcessItemRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.NurseTagItemRes;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.RecyclerBaseAdapter;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.ViewHolder;
import cn.net.i4u.app.nurse.util.StringUtil;

import com.library.flowlayout.FlowLayoutManager;
import com.library.flowlayout.NestedRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ProcessAdapter extends RecyclerBaseAdapter<NurseProcessItemRes> {

    private OnRVItemClickListener mListener;
    private Context mContext;
    private int selectPosition = 0;
    /**
     * Starts true, so delete icons show unless setShowDelete(false) is called before rows are
     * bound.
     */
    private boolean showDelete = true;

    /**
     * Called from a row's time text click, with that row's item, its adapter position and its time
     * TextView.
     */
    public interface OnRVItemClickListener {
        void onRvItemClick(NurseProcessItemRes processItemRes, int position, TextView tvTime);
    }

    public ProcessAdapter(@NonNull List<NurseProcessItemRes> mDataList, OnRVItemClickListener onRvItemClickListener, Context context) {
        super(mDataList);
        mListener = onRvItemClickListener;
        mContext = context;
    }

    @Override
    protected void bindDataForView(ViewHolder holder, final NurseProcessItemRes res, final int position) {
        TextView tvNum = holder.getView(R.id.id_tv_item_num);
        final TextView tvTime = holder.getView(R.id.id_tv_item_time);
        TextView tvContent = holder.getView(R.id.id_tv_item_content);
        TextView tvType = holder.getView(R.id.id_tv_item_service_remark);
        NestedRecyclerView recyclerView = holder.getView(R.id.id_rv_item);
        ImageView ivDelete = holder.getView(R.id.id_img_item_delete);
        // Rows are numbered from 1, so position 0 shows "1".
        tvNum.setText(String.valueOf(position + 1));
        // Begin and end are joined by a hyphen, so a begin of 08:00 and an end of 09:00 show as
        // 08:00-09:00.
        tvTime.setText(res.getBeginTime() + "-" + res.getEndTime());
        tvContent.setText(res.getContent());
        // The service type is bracketed and followed by two spaces and then the remark.
        tvType.setText("[" + res.getServiceType() + "]  " + res.getRemark());

        // A new layout manager and tag adapter are made on every bind, because this recycled
        // holder's nested list must show the tags of the item now bound to it.
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        recyclerView.setLayoutManager(flowLayoutManager);
        TagsItemAdapter mAdapter = new TagsItemAdapter(getTags(res.getTags()), mContext);
        recyclerView.setAdapter(mAdapter);

        // Both branches set visibility, since a recycled holder keeps the state of its earlier
        // bind. INVISIBLE keeps the icon's space in the row, where GONE would not.
        if (showDelete) {
            ivDelete.setVisibility(View.VISIBLE);
            ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes by the position captured when this row was bound.
                    removeItem(position);
                }
            });
        } else {
            ivDelete.setVisibility(View.INVISIBLE);
        }

        tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the tap does nothing.
                if (mListener != null)
                    mListener.onRvItemClick(res, position, tvTime);
            }
        });

        // Item click is consumed without action
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_process_group, parent, false);
        return new ViewHolder(view);
    }

    public boolean isShowDelete() {
        return showDelete;
    }

    /**
     * Only rows bound after this call pick up the new value, so rows already on screen need a
     * refresh such as notifyDataSetChanged to change.
     */
    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
    }

    /**
     * Splits the comma list into tag entities that have only a name set. A string that
     * StringUtil.isEmpty accepts gives an empty list. For example, "a,b" gives two tags, and
     * "a,b," also gives two, because String.split drops trailing empty parts.
     */
    private List<NurseTagItemRes> getTags(String tags) {
        List<NurseTagItemRes> mDataList = new ArrayList<>();
        if (!StringUtil.isEmpty(tags)) {
            String[] temps = tags.split(",");
            for (int i = 0; i < temps.length; i++) {
                NurseTagItemRes res = new NurseTagItemRes();
                res.setName(temps[i]);
                mDataList.add(res);
            }
        }
        return mDataList;
    }
}
