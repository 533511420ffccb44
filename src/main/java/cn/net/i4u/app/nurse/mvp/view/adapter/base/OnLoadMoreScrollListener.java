/*
 * Remembers the direction of the latest scroll step. When scrolling stops, it checks whether the
 * adapter's last position is visible and calls onLoadMore only then. This works only with a
 * LinearLayoutManager or a subclass such as GridLayoutManager.
 */
package cn.net.i4u.app.nurse.mvp.view.adapter.base;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Calls onLoadMore when an upward swipe comes to rest with the last row in view, unless the
 * LoadMoreBaseAdapter says there is no more data.
 */
public abstract class OnLoadMoreScrollListener extends RecyclerView.OnScrollListener {

    private boolean isSlidingUpward;

    public abstract void onLoadMore();

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Only the last step counts; a positive dy means the content moved toward its end.
        isSlidingUpward = dy > 0;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE || !isSlidingUpward) {
            return;
        }
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (!(manager instanceof LinearLayoutManager) || adapter == null) {
            return;
        }
        if (adapter instanceof LoadMoreBaseAdapter
                && ((LoadMoreBaseAdapter) adapter).mLoadState == LoadMoreBaseAdapter.LOADING_END) {
            return;
        }
        // With a LoadMoreBaseAdapter the last position is the footer, so the footer coming into
        // view triggers the load.
        if (((LinearLayoutManager) manager).findLastVisibleItemPosition() == adapter.getItemCount() - 1) {
            onLoadMore();
        }
    }
}
