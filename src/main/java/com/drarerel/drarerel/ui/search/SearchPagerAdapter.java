/*
 * Pager adapter with two fixed pages: position 0 is a people search and position 1 a hashtag
 * search, each a SearchFragment made with that type and titled from string resources.
 * FragmentPagerAdapter creates a page's fragment only when none with its tag exists, and
 * SearchActivity.getCurrentFragment relies on that tag.
 */
package com.drarerel.drarerel.ui.search;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.drarerel.drarerel.R;

class SearchPagerAdapter extends FragmentPagerAdapter {

    final SearchActivity activity;

    public SearchPagerAdapter(SearchActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String title = "";
        switch (position) {
            case 0:
                title = activity.getString(R.string.people);
                break;
            case 1:
                title = activity.getString(R.string.hashtags);
                break;
        }
        return title;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = SearchFragment.newInstance(0);
                break;
            case 1:
                fragment = SearchFragment.newInstance(1);
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // Must match the cases in getItem and getPageTitle and the tab indexes SearchActivity and
        // SearchPageChangeListener use.
        return 2;
    }
}
