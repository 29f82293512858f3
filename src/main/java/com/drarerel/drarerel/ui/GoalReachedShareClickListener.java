/*
 * Forwards each click to GoalReachedDialog.onShareClicked with the clicked view.
 */
package com.drarerel.drarerel.ui;

import android.view.View;

final class GoalReachedShareClickListener implements View.OnClickListener {
    private final GoalReachedDialog target;

    private GoalReachedShareClickListener(GoalReachedDialog target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        target.onShareClicked(view);
    }

    /**
     * The constructor is private, so this factory is the only way to build one for a given dialog.
     */
    public static View.OnClickListener create(GoalReachedDialog target) {
        return new GoalReachedShareClickListener(target);
    }
}
