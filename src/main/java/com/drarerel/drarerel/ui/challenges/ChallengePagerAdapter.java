/*
 * Supplies ChallengeActivity's three tabs, details, leaderboard and comments, each built for the
 * activity's challengeId. getItem delegates to createFragment. getPageTitle and createFragment
 * accept the same positions 0 to 2 and throw IllegalArgumentException for any other, and getCount
 * fixes the count at 3, so all three places must change together.
 */
package com.drarerel.drarerel.ui.challenges;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.ui.base.BaseFragment;

import java.util.Locale;

class ChallengePagerAdapter extends FragmentPagerAdapter {
    /**
     * Gives access to string resources for the titles and to the challengeId read for each new
     * tab.
     */
    final ChallengeActivity activity;

    public ChallengePagerAdapter(ChallengeActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        return createFragment(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        CharSequence title;
        switch(position) {
            case 0:
                // This title is a literal, while the other two come from string resources.
                title = "Details";
                break;
            case 1:
                title = activity.getString(R.string.leaderboard);
                break;
            case 2:
                title = activity.getString(R.string.settings_comments);
                break;
            default:
                // For position 5 the message reads "ChallengePagerAdapter should contain 3 tabs.
                // Provided: 5".
                throw new IllegalArgumentException(String.format(Locale.getDefault(),
                        "%1$s should contain %2$d tabs. Provided: %3$d", getClass().getSimpleName(), 3, position));
        }
        return title;
    }

    public BaseFragment createFragment(int position) {
        BaseFragment fragment;
        switch(position) {
            case 0:
                // Positions 0 and 1 build two different classes, ChallengeDetailsFragment and
                // ChallengeDetailFragment.
                fragment = ChallengeDetailsFragment.newInstance(activity.challengeId);
                break;
            case 1:
                fragment = ChallengeDetailFragment.newInstance(activity.challengeId);
                break;
            case 2:
                fragment = ChallengeCommentsFragment.newInstance(activity.challengeId);
                break;
            default:
                throw new IllegalArgumentException(String.format(Locale.getDefault(),
                        "%1$s should contain %2$d tabs. Provided: %3$d", getClass().getSimpleName(), 3, position));
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // Must match the cases in both switches, or the pager asks for a position that throws.
        return 3;
    }
}
