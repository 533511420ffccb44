/*
 * Shows groups of tags, one row per group. Each row's title is the group name, and its body is a
 * nested six-column grid that lists the group's items through a TagsItemChooseAdapter. The checked
 * state of an item is read from and toggled on the item objects by that nested adapter.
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
import cn.net.i4u.app.nurse.common.IFinder;
import cn.net.i4u.app.nurse.mvp.model.entity.res.NurseTagRes;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.RecyclerBaseAdapter;
import cn.net.i4u.app.nurse.mvp.view.adapter.base.ViewHolder;

import com.library.flowlayout.SpaceItemDecoration;

import java.util.List;

/**
 * Desc 标签分组-》项
 *
 */
public class TagsChooseAdapter extends RecyclerBaseAdapter<NurseTagRes> {
    private OnRVItemClickListener mListener;
    private int selectPosition = 0;
    private Context mContext;

    public TagsChooseAdapter(@NonNull List<NurseTagRes> mDataList, OnRVItemClickListener onRvItemClickListener, Context context) {
        super(mDataList);
        mListener = onRvItemClickListener;
        mContext = context;
    }

    public interface OnRVItemClickListener {
        void onRvItemClick(NurseTagRes nurseTagRes, int position);
    }

    @Override
    protected void bindDataForView(ViewHolder holder, final NurseTagRes res, final int position) {
        TextView textView = holder.getView(R.id.id_tv_item_text);
        RecyclerView recyclerView = holder.getView(R.id.id_rv_item);

        textView.setText(res.getName());


        // Rows are recycled, so the spacing decoration is added only when the nested list has
        // none; adding it on every bind would stack the spacing again and again. The gap is
        // IFinder.dp2px applied to 10.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new SpaceItemDecoration(IFinder.dp2px(mContext, 10)));
        }
        // The layout manager and the adapter are replaced on every bind, so a reused nested list
        // shows this group's items. The nested adapter gets a null listener, so a tap on an item
        // there only toggles its checked state.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 6));
        TagsItemChooseAdapter mAdapter = new TagsItemChooseAdapter(res.getItems(),null,mContext);
        recyclerView.setAdapter(mAdapter);


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tag_group, parent, false);
        return new ViewHolder(view);
    }


}
