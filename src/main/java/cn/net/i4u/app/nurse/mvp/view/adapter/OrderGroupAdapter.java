/*
 * Builds nested lists. Each outer row shows a NurseTagRes group name and holds an inner
 * RecyclerView whose TagsItemAdapter lists that group's items.
 */
package cn.net.i4u.app.nurse.mvp.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.mvp.model.entity.res.NurseTagRes;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.RecyclerBaseAdapter;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.ViewHolder;

import java.util.List;

/**
 * Read-only tag groups of an order or plan: each row is a group name over its tags (the server
 * sends only the chosen tags).
 */
public class OrderGroupAdapter extends RecyclerBaseAdapter<NurseTagRes> {
    /**
     * Used for the inner grid's layout manager and adapter.
     */
    private Context mContext;

    public OrderGroupAdapter(@NonNull List<NurseTagRes> mDataList, Context context) {
        super(mDataList);
        mContext = context;
    }

    @Override
    protected void bindDataForView(ViewHolder holder, NurseTagRes res, int position) {
        TextView textView = holder.getView(R.id.id_tv_item_text);
        RecyclerView recyclerView = holder.getView(R.id.id_rv_item);

        textView.setText(res.getName());
        // Six columns, as in TagsChooseAdapter.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 6));
        // The group's own items list is handed over, not copied. RecyclerBaseAdapter would change
        // that list in place if replaceData were called on the inner adapter.
        recyclerView.setAdapter(new TagsItemAdapter(res.getItems(), mContext));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tag_group, parent, false);
        return new ViewHolder(view);
    }
}
