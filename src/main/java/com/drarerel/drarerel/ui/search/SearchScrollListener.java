/*
 * Drives paging for a SearchFragment. onScrolled records in fragment.loadMore whether the end of
 * the list is visible. When scrolling settles with loadMore set and a network available, it asks
 * the fragment for the next page of lastQuery.
 */
package com.drarerel.drarerel.ui.search;

import android.support.v7.widget.RecyclerView;

import com.drarerel.drarerel.exercise.NetworkUtils;

class SearchScrollListener extends RecyclerView.OnScrollListener {

    final SearchFragment fragment;

    SearchScrollListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int totalItemCount = fragment.layoutManager.getItemCount();
        final int firstVisibleItem = fragment.layoutManager.findFirstVisibleItemPosition();
        final int visibleItemCount = recyclerView.getChildCount();
        // With 30 items, first visible position 22 and 8 rows on screen, 22 + 8 >= 30, so loadMore
        // becomes true unless a request is still running.
        fragment.loadMore = (firstVisibleItem + visibleItemCount >= totalItemCount) && totalItemCount > 0 && !fragment.loading;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Waits for scrolling to settle and for NetworkUtils.isNetworkAvailable before fetching the next
        // page.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && fragment.loadMore && NetworkUtils.isNetworkAvailable()) {
            fragment.performSearch(fragment.lastQuery);
        }
    }
}
