/*
 * Supplies the three tutorial pages as TutorialFragment instances built from fixed string and
 * drawable resources. Any position outside 0 to 2 throws.
 */
package com.drarerel.drarerel.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.drarerel.drarerel.R;

/**
 * Adapter for the pages in the tutorial.
 */
class TutorialPagerAdapter extends FragmentPagerAdapter {
    final TutorialActivity activity;

    public TutorialPagerAdapter(TutorialActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when it holds no fragment for that position yet,
        // so each page is built on demand.
        Fragment fragment;
        switch (position) {
            case 0:
                fragment = TutorialFragment.create(
                        R.string.tutorial_food_title,
                        R.string.tutorial_food_subtitle,
                        R.drawable.tutorial_food);
                break;
            case 1:
                fragment = TutorialFragment.create(
                        R.string.tutorial_activity_title,
                        R.string.tutorial_activity_subtitle,
                        R.drawable.tutorial_activity);
                break;
            case 2:
                fragment = TutorialFragment.create(
                        R.string.tutorial_social_title,
                        R.string.tutorial_social_subtitle,
                        R.drawable.timeline_banner_invite_friends);
                break;
            default:
                // Reached only if getCount grows without a matching case being added.
                throw new IllegalArgumentException("Wrong tutorial pager position: " + position);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // Must equal the number of cases above. TutorialPageListener also treats index 2 as the
        // last page.
        return 3;
    }
}
