/*
 * Implements endless scrolling for UserListActivity. Each scroll recomputes the activity's
 * reachedEnd flag. When scrolling comes to rest with that flag set and a network available, it
 * asks the activity to load the next page.
 */
package com.drarerel.drarerel.ui;

import android.support.v7.widget.RecyclerView;

import com.drarerel.drarerel.exercise.NetworkUtils;

class UserListScrollListener extends RecyclerView.OnScrollListener {
    final UserListActivity activity;

    UserListScrollListener(UserListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        int total = activity.layoutManager.getItemCount();
        int firstVisibleItem = activity.layoutManager.findFirstVisibleItemPosition();
        int visibleItemCount = recyclerView.getChildCount();

        // The end counts as reached when the visible range covers the last item. For example,
        // first 15 + 5 visible ≥ 20 total. A load in progress clears the flag so a second request
        // does not start.
        activity.reachedEnd = (firstVisibleItem + visibleItemCount) >= total
                && total != 0  // make sure not to load more when the list is empty
                && !activity.loading;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        // Waiting for the idle state means a fling past the end triggers one load, not one per
        // scroll event.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (activity.reachedEnd && NetworkUtils.isNetworkAvailable()) {
                activity.loadNextPage();
            }
        }
    }
}
