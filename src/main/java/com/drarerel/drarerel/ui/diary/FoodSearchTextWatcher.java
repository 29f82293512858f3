/*
 * Restarts the search on every text change: it hides any open tutorial, shows the clear button
 * only for non-empty text, resets paging to page 0 with the end flag cleared, empties the list and
 * searches for the new text.
 */
package com.drarerel.drarerel.ui.diary;

import android.view.View;

import com.drarerel.drarerel.adapter.SimpleTextWatcher;

class FoodSearchTextWatcher extends SimpleTextWatcher {

    final FoodSearchActivity activity;

    FoodSearchTextWatcher(FoodSearchActivity activityFoodSearchActivity) {
        activity = activityFoodSearchActivity;
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before,
            final int count) {
        if (activity.showcaseView != null && activity.showcaseView.isShowing()) {
            activity.showcaseView.hide();
        }
        activity.binding.searchbox.clearButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
        activity.currentPage = 0;
        activity.endReached = false;
        activity.adapter.clearItems();
        activity.search(s.toString());
    }

}
