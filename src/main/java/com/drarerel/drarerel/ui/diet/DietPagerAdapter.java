/*
 * Supplies a fixed 5 pages, positions 0 to 4. Each page is a DietPageFragment built from its
 * position and the same DietDay passed to the constructor.
 */
package com.drarerel.drarerel.ui.diet;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.drarerel.drarerel.models.diet.DietDay;
import com.drarerel.drarerel.ui.diary.DietPageFragment;

class DietPagerAdapter extends FragmentPagerAdapter {

    final MyDietFragment owner;
    private final DietDay diet;

    public DietPagerAdapter(MyDietFragment owner, FragmentManager manager, DietDay diet) {
        super(manager);
        this.owner = owner;
        this.diet = diet;
    }

    public DietPageFragment createPageFragment(int position) {
        // Creates a new fragment on each call. FragmentPagerAdapter only calls getItem for a
        // position whose fragment is not already held by the FragmentManager.
        DietPageFragment fragment = DietPageFragment.newInstance(position, diet);
        return fragment;
    }

    @Override
    public Fragment getItem(int position) {
        return createPageFragment(position);
    }

    @Override
    public int getCount() {
        return 5;
    }
}
