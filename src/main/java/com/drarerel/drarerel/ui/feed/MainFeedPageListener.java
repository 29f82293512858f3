/*
 * Copies each selected pager position into MainFeedFragment.currentPage so the host can locate its
 * visible page. Every other page event falls through to the empty defaults of
 * SimpleOnPageChangeListener.
 */
package com.drarerel.drarerel.ui.feed;

import android.support.v4.view.ViewPager;

class MainFeedPageListener extends ViewPager.SimpleOnPageChangeListener {

    final MainFeedFragment fragment;

    MainFeedPageListener(MainFeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        fragment.currentPage = position;
    }
}
