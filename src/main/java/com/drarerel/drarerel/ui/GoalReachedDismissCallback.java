/*
 * Dismisses the GoalReachedDialog when sharing ends, in the same way for success and failure.
 */
package com.drarerel.drarerel.ui;

import com.drarerel.drarerel.utils.ShareCallback;

class GoalReachedDismissCallback implements ShareCallback {
    final GoalReachedDialog fragment;

    GoalReachedDismissCallback(GoalReachedDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess() {
        // Dismissal needs the fragment to be added, resumed and visible. A result that arrives
        // while it is paused or gone leaves it alone.
        if (fragment.isAdded() && fragment.isResumed() && fragment.isVisible()) {
            fragment.dismiss();
        }
    }

    @Override
    public void onFailure() {
        if (fragment.isAdded() && fragment.isResumed() && fragment.isVisible()) {
            fragment.dismiss();
        }
    }
}
