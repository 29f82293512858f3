/*
 * Supplies the four GoPro pager pages. Each page is a GoProPageFragment built from a page text
 * resource and a drawable. getCount fixes the page count at 4, and getItem maps positions 0 to 3
 * to their text and image. The count matches the wrap point in AutoScrollTask.
 */
package com.drarerel.drarerel.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.ui.diet.GoProPageFragment;

class GoProPagerAdapter extends FragmentPagerAdapter {

    final GoProActivity activity;

    public GoProPagerAdapter(GoProActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int i) {
        // FragmentPagerAdapter calls getItem only when it has no fragment yet for a position, so
        // each page is built once per fragment manager state.
        switch(i) {
            case 0:
                return GoProPageFragment.newInstance(activity.getString(R.string.go_pro_text_page_1), R.drawable.meal);
            case 1:
                return GoProPageFragment.newInstance(activity.getString(R.string.go_pro_text_page_2), R.drawable.bubbles);
            case 2:
                return GoProPageFragment.newInstance(activity.getString(R.string.go_pro_text_page_3), R.drawable.structure);
            case 3:
                return GoProPageFragment.newInstance(activity.getString(R.string.go_pro_text_page_4), R.drawable.coach);
        }

        // Any position outside 0 to 3 yields null, so getCount and the cases must change together.
        return null;
    }

    @Override
    public int getCount() {
        return 4;
    }

}
