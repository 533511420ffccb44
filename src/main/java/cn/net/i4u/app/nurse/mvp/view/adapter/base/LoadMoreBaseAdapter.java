/*
 * Wraps a list with one extra row at the end. getItemViewType marks the position equal to the list
 * size as the footer. onCreateViewHolder and onBindViewHolder send that row to the footer layout
 * and every other row to the subclass hooks. setLoadState stores the state and redraws just the
 * footer.
 */
package cn.net.i4u.app.nurse.mvp.view.adapter.base;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.net.i4u.app.nurse.R;

import java.util.List;

/**
 * List adapter with a footer row after the items, so getItemCount() is the item count plus one.
 * The footer shows the load state: 1 loading, 2 load complete, 3 no more data. Like
 * RecyclerBaseAdapter it changes the list it is given in place.
 */
public abstract class LoadMoreBaseAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    /**
     * Negative so it cannot clash with the default view type 0 that real rows get from
     * super.getItemViewType.
     */
    private static final int TYPE_FOOTER = -1;

    static final int LOADING = 1;
    static final int LOADING_COMPLETE = 2;
    static final int LOADING_END = 3;

    private final List<T> mDataList;
    /**
     * Read by OnLoadMoreScrollListener, which asks for no more pages at LOADING_END.
     */
    int mLoadState = LOADING_COMPLETE;

    public LoadMoreBaseAdapter(@NonNull List<T> mDataList) {
        this.mDataList = mDataList;
    }

    protected abstract ViewHolder onCreateViewHolder_(ViewGroup parent, int viewType);

    protected abstract void bindDataForView_(ViewHolder holder, T item, int position);

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            return new ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_load_more_footer, parent, false));
        }
        return onCreateViewHolder_(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (getItemViewType(position) != TYPE_FOOTER) {
            // Any position other than the footer is below the list size, so get stays in range.
            // Example: 10 items give a count of 11; positions 0 to 9 bind items and 10 is the
            // footer.
            bindDataForView_(holder, mDataList.get(position), position);
            return;
        }
        View progress = holder.getView(R.id.load_more_progress);
        TextView text = holder.getView(R.id.load_more_text);
        // The spinner shows only while loading. LOADING_COMPLETE and any unknown value fall to the
        // default text, which invites a pull-up.
        progress.setVisibility(mLoadState == LOADING ? View.VISIBLE : View.GONE);
        switch (mLoadState) {
            case LOADING:
                text.setText("正在加载…");
                break;
            case LOADING_END:
                text.setText("没有更多数据了");
                break;
            default:
                text.setText("上拉加载更多");
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position == mDataList.size() ? TYPE_FOOTER : super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // Never zero: an empty list still shows the footer at position 0.
        return mDataList.size() + 1;
    }

    public void setLoadState(int state) {
        mLoadState = state;
        // The footer always sits at index size, so only that row is redrawn.
        notifyItemChanged(mDataList.size());
    }

    public List<T> getDataList() {
        return mDataList;
    }

    public void replaceData(List<T> list) {
        // If the caller passes the adapter's own list, clearing it first would empty both. The
        // copy is therefore skipped and only a redraw happens. A null list just clears.
        if (list != mDataList) {
            mDataList.clear();
            if (list != null) {
                mDataList.addAll(list);
            }
        }
        notifyDataSetChanged();
    }

    public void insertItems(List<T> list) {
        if (list != null) {
            mDataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void removeAll() {
        mDataList.clear();
        notifyDataSetChanged();
    }
}
