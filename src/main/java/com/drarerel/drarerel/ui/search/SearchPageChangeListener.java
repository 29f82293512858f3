/*
 * Keeps SearchActivity in step with the selected pager page. It stores the new index in currentTab
 * and sets the query hint to the page's label, people or hashtags. When a query was already
 * submitted, it reruns it so the newly shown tab gets results.
 */
package com.drarerel.drarerel.ui.search;

import android.support.v4.view.ViewPager;
import android.text.TextUtils;

import com.drarerel.drarerel.R;

class SearchPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    final SearchActivity activity;

    SearchPageChangeListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        activity.currentTab = position;
        String trackerHintName = "";

        switch (position) {
            case 0:
                trackerHintName = activity.getString(R.string.people);
                break;
            case 1:
                trackerHintName = activity.getString(R.string.hashtags);
                break;
        }
        // Until the menu has created the SearchView, only currentTab changes here.
        if (activity.searchView != null) {
            activity.searchView.setQueryHint(activity.getString(R.string.hint_search) + " " + trackerHintName);
            final String currentQuery = activity.currentQuery;
            if (!TextUtils.isEmpty(currentQuery)) {
                activity.search(currentQuery);
            }
        }
    }
}
