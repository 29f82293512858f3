/*
 * Routes each click to the static GoalReachedDialog.dispatchCloseClick, passing the dialog and the
 * clicked view.
 */
package com.drarerel.drarerel.ui;

import android.view.View;

final class GoalReachedDismissClickListener implements View.OnClickListener {
    private final GoalReachedDialog target;

    private GoalReachedDismissClickListener(GoalReachedDialog target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        GoalReachedDialog.dispatchCloseClick(target, view);
    }

    /**
     * Only creation path, since the constructor is private. Each listener is tied to one dialog.
     */
    public static View.OnClickListener create(GoalReachedDialog target) {
        return new GoalReachedDismissClickListener(target);
    }
}
