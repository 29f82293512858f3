/*
 * Pre-draw listener that runs once, after the toolbar has been measured. It pads the
 * all-challenges list so its first row starts below the toolbar, the status bar and one decoration
 * gap, and moves the refresh spinner below the toolbar.
 */
package com.drarerel.drarerel.ui.challenges;

import android.view.ViewTreeObserver;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.exercise.NetworkUtils;
import com.drarerel.drarerel.exercise.ViewUtils;

class ChallengeDetailsPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final AllChallengesFragment fragment;

    ChallengeDetailsPreDrawListener(AllChallengesFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public boolean onPreDraw() {
        int decorationSize = fragment.getResources().getDimensionPixelSize(R.dimen.challenges_list_decoration_size);
        // Unregistering at the start makes the adjustment happen on the first pre-draw only, so
        // the padding is never added twice.
        fragment.toolbar.getViewTreeObserver().removeOnPreDrawListener(this);
        int statusBarHeight = NetworkUtils.getStatusBarHeight();
        int actionBarHeight = fragment.toolbar.getHeight();
        // Worked example: toolbar 56 px, status bar 24 px and decoration 8 px give a top padding
        // of 88 px.
        ViewUtils.setPaddingTop(fragment.binding.listAllChallenges, actionBarHeight + statusBarHeight + decorationSize);
        // The spinner starts at the toolbar's height and ends at twice that height, for example 56
        // to 112 px.
        fragment.binding.swipeRefreshLayout.setProgressViewOffset(false, actionBarHeight, actionBarHeight * 2);
        // Returning true lets this frame draw instead of cancelling it.
        return true;
    }
}
