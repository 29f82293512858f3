/*
 * When the showcase tutorial is hidden, this focuses the search box, widens it to fill its parent
 * and opens the soft keyboard, so the user can type a query straight away.
 */
package com.drarerel.drarerel.ui.diary;

import android.view.ViewGroup;

import com.drarerel.drarerel.exercise.NetworkUtils;

class FoodSearchAnimationListener extends com.github.amlcurran.showcaseview.SimpleShowcaseEventListener {

    final FoodSearchActivity activity;

    FoodSearchAnimationListener(FoodSearchActivity activityFoodSearchActivity) {
        activity = activityFoodSearchActivity;
    }

    @Override
    public void onShowcaseViewHide(final com.github.amlcurran.showcaseview.ShowcaseView showcaseView) {
        super.onShowcaseViewHide(showcaseView);
        activity.binding.searchbox.searchInput.requestFocus();
        activity.binding.searchbox.searchInput.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Focus is requested first because the keyboard is shown for the focused input.
        NetworkUtils.showKeyboard(activity.binding.searchbox.searchInput);
    }
}
