/*
 * Calls onLoadMore when a vertical scroll brings the list within five items of its end while not
 * loading. loading starts true, so nothing fires until setLoading(false). onLoadMore does not set
 * loading back, so callers set it to true while fetching; otherwise it fires on every scroll.
 */
package com.drarerel.drarerel.ui.widget;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.OnScrollListener;

public abstract class EndlessScrollListener extends OnScrollListener {
    private boolean loading = true;
    int visibleItemCount;
    int totalItemCount;
    int firstVisibleItem;

    private LinearLayoutManager layoutManager;

    public EndlessScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        if (dy == 0) return;

        visibleItemCount = recyclerView.getChildCount();
        totalItemCount = layoutManager.getItemCount();
        firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

        // For example, with 50 items, 10 visible and the first visible at 35, the check is 40 <=
        // 40, so it loads.
        if (firstVisibleItem != RecyclerView.NO_POSITION
                && !loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + 5)) {
            onLoadMore();
        }
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public abstract void onLoadMore();
}
