/*
 * Supplies two tabs to a ViewPager. Position 0 is titled "My" and holds a MyChallengesFragment;
 * position 1 is titled "All" and holds an AllChallengesFragment. getCount returns TABS_COUNT, and
 * both getPageTitle and createFragment throw IllegalArgumentException for any other position.
 * Adding a tab therefore means changing the constant and both switches together.
 */
package com.drarerel.drarerel.ui.challenges;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.drarerel.drarerel.ui.base.BaseFragment;

import java.util.Locale;

class ChallengesPagerAdapter extends FragmentPagerAdapter {

    static final int TABS_COUNT = 2;

    final ChallengesTabsFragment fragment;

    public ChallengesPagerAdapter(ChallengesTabsFragment fragment, FragmentManager fm) {
        super(fm);
        this.fragment = fragment;
    }

    @Override
    public Fragment getItem(int position) {
        return createFragment(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String title;
        switch (position) {
            case 0:
                title = "My";
                break;
            case 1:
                title = "All";
                break;
            default:
                // Example: position 2 gives the message "ChallengesPagerAdapter should contain 2
                // tabs. Provided: 2".
                throw new IllegalArgumentException(String.format(Locale.getDefault(),
                        "%1$s should contain %2$d tabs. Provided: %3$d",
                        getClass().getSimpleName(),
                        TABS_COUNT,
                        position));
        }
        return title;
    }

    public BaseFragment createFragment(int position) {
        BaseFragment fragment;
        switch (position) {
            case 0:
                fragment = new MyChallengesFragment();
                break;
            case 1:
                fragment = new AllChallengesFragment();
                break;
            default:
                throw new IllegalArgumentException(String.format(Locale.getDefault(),
                        "%1$s should contain %2$d tabs. Provided: %3$d",
                        getClass().getSimpleName(),
                        TABS_COUNT,
                        position));
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return TABS_COUNT;
    }
}
