/*
 * Pre-draw listener that runs once, after the toolbar has been measured. It pads the my-challenges
 * list so its first row starts below the toolbar, the status bar and one decoration gap, and
 * places the refresh spinner below the toolbar.
 */
package com.drarerel.drarerel.ui.challenges;

import android.view.ViewTreeObserver;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.exercise.NetworkUtils;
import com.drarerel.drarerel.exercise.ViewUtils;

class MyChallengesPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final MyChallengesFragment fragment;

    MyChallengesPreDrawListener(MyChallengesFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public boolean onPreDraw() {
        int decorationSize = fragment.getResources().getDimensionPixelSize(R.dimen.challenges_list_decoration_size);
        // Unregistering at the start makes the adjustment happen only once, so the padding is not
        // added again.
        fragment.toolbar.getViewTreeObserver().removeOnPreDrawListener(this);
        int statusBarHeight = NetworkUtils.getStatusBarHeight();
        int actionBarHeight = fragment.toolbar.getHeight();
        // Worked example: toolbar 56 px, status bar 24 px and decoration 8 px give a top padding
        // of 88 px.
        ViewUtils.setPaddingTop(fragment.binding.listMyChallenges, actionBarHeight + statusBarHeight + decorationSize);
        fragment.binding.swipeRefreshLayout.setProgressViewOffset(false, actionBarHeight, actionBarHeight * 2);
        // Returning true lets the current frame draw.
        return true;
    }
}
