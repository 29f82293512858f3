/*
 * Each scroll recomputes the activity's canLoadMore flag. When scrolling settles with that flag
 * set and a network available, the current query is searched again to fetch more.
 */
package com.drarerel.drarerel.ui.diary;

import android.support.v7.widget.RecyclerView;

import com.drarerel.drarerel.exercise.NetworkUtils;

// Loads the next page of results once the list is scrolled to its end.
class FoodSearchScrollListener extends RecyclerView.OnScrollListener {

    final FoodSearchActivity activity;

    FoodSearchScrollListener(FoodSearchActivity activityFoodSearchActivity) {
        activity = activityFoodSearchActivity;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        super.onScrolled(view, dx, dy);
        final int total = activity.layoutManager.getItemCount();
        // Index just past the last visible row, for example 10 plus 10 children gives 20, which
        // reaches a total of 20.
        final int lastItem = activity.layoutManager.findFirstVisibleItemPosition() + view.getChildCount();

        // Blocks loading while a load runs, after the end, on an empty list, or while recent items
        // are shown.
        activity.canLoadMore = lastItem >= total && total > 0 && !activity.loading && !activity.endReached && !activity.adapter
                .getShowRecent();
    }

    @Override
    public void onScrollStateChanged(RecyclerView inRecyclerView, int inNewState) {
        super.onScrollStateChanged(inRecyclerView, inNewState);
        if (inNewState == RecyclerView.SCROLL_STATE_IDLE && activity.canLoadMore
                && NetworkUtils.isNetworkAvailable()
                && activity.binding.searchbox.searchInput.getText() != null) {
            activity.search(activity.binding.searchbox.searchInput.getText().toString());
        }
    }
}
