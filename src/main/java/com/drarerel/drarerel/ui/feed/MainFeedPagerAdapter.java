/*
 * Supplies the three main feed tabs to the ViewPager. Titles are read through the host fragment's
 * resources, and each page is built by createFragment when FragmentPagerAdapter first needs it.
 * getCount fixes the tab count at 3. getPageTitle and createFragment accept only positions 0 to 2
 * and throw IllegalArgumentException for any other position.
 */
package com.drarerel.drarerel.ui.feed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.ui.base.BaseFragment;

class MainFeedPagerAdapter extends FragmentPagerAdapter {

    /**
     * Used only for getString, so tab titles resolve against the host fragment's resources.
     */
    final MainFeedFragment fragment;

    public MainFeedPagerAdapter(MainFeedFragment fragment, FragmentManager fm) {
        super(fm);
        this.fragment = fragment;
    }

    @Override
    public Fragment getItem(int position) {
        return createFragment(position);
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
        case 0:
            return fragment.getString(R.string.tab_new);
        case 1:
            return fragment.getString(R.string.tab_trending);
        case 2:
            return fragment.getString(R.string.tab_following);
        default:
            throw new IllegalArgumentException("MainActivity should contain 3 tabs. Provided: " + position);
        }
    }

    public BaseFragment createFragment(int position) {
        switch (position) {
        case 0:
            return FeedFooterViewHolder.showRefreshing();
        case 1:
            return AdFeedFragment.showRefreshing();
        case 2:
            return FeedFragment.showRefreshing();
        default:
            throw new IllegalArgumentException("MainActivity should contain 3 tabs. Provided: " + position);
        }
    }
}
