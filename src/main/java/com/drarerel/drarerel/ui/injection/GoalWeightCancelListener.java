/*
 * Forwards a click on the goal-weight dialog's cancel button to the fragment, which dismisses it.
 * create hides the concrete type behind View.OnClickListener.
 */
package com.drarerel.drarerel.ui.injection;

import android.view.View;

final class GoalWeightCancelListener implements View.OnClickListener {

    private final GoalWeightDialogFragment fragment;

    private GoalWeightCancelListener(GoalWeightDialogFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(GoalWeightDialogFragment fragment) {
        return new GoalWeightCancelListener(fragment);
    }

    @Override
    public void onClick(View v) {
        fragment.onCancelClicked(v);
    }
}
