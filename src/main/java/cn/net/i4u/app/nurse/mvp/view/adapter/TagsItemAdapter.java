/*
 * Binds each NurseTagItemRes name into an item_tag_label cell; OrderGroupAdapter uses it as the
 * inner adapter of its tag grids.
 */
package cn.net.i4u.app.nurse.mvp.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.mvp.model.entity.res.NurseTagItemRes;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.RecyclerBaseAdapter;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.ViewHolder;

import java.util.List;

/**
 * Read-only tag names (no selection, no clicks), e.g. the tags of a process row.
 */
public class TagsItemAdapter extends RecyclerBaseAdapter<NurseTagItemRes> {
    public TagsItemAdapter(@NonNull List<NurseTagItemRes> mDataList, Context context) {
        super(mDataList);
    }

    @Override
    protected void bindDataForView(ViewHolder holder, NurseTagItemRes res, int position) {
        TextView textView = holder.getView(R.id.id_tv_item_text);
        textView.setText(res.getName());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The column count comes from the grid that holds these cells, not from this adapter.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tag_label, parent, false);
        return new ViewHolder(view);
    }
}
