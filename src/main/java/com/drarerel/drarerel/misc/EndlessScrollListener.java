/*
 * Scroll listener that asks subclasses to load more items once the list reaches its end and comes
 * to rest. onScrolled records whether the end is in view. onScrollStateChanged acts on that flag
 * when scrolling goes idle. setLoadingEnabled(true) keeps the flag false until it is set back.
 */
package com.drarerel.drarerel.misc;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.OnScrollListener;

import com.drarerel.drarerel.exercise.NetworkUtils;

public abstract class EndlessScrollListener extends OnScrollListener {

    private boolean shouldLoadMore;
    private boolean loadingEnabled;

    public EndlessScrollListener() {
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int totalItemCount = layoutManager.getItemCount();
        int lastVisibleItem = layoutManager.findFirstVisibleItemPosition();

        // The end is reached when the first visible position plus the visible child count reaches
        // the total. For example, first 17 with 3 children in 20 items gives 20 >= 20. An empty
        // list never triggers.
        shouldLoadMore = lastVisibleItem + recyclerView.getChildCount() >= totalItemCount && totalItemCount != 0 && !loadingEnabled;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        // Loading also requires NetworkUtils.isNetworkAvailable() at the moment scrolling becomes
        // idle.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && shouldLoadMore && NetworkUtils.isNetworkAvailable()) {
            onLoadMore();
        }
    }

    public void setLoadingEnabled(boolean enabled) {
        loadingEnabled = enabled;
    }

    protected abstract void onLoadMore();
}
