/*
 * Dialog click listener that passes the dialog, the tapped row index and its adapter to
 * CreateChallengeActivity.onGoalSelected, where the index selects the goal. The constructor is
 * private, so instances come only from create.
 */
package com.drarerel.drarerel.ui.challenges;

import android.content.DialogInterface;


final class GoalSelectionClickListener implements DialogInterface.OnClickListener {

    private final CreateChallengeActivity activity;

    private final GoalsAdapter adapter;

    private GoalSelectionClickListener(CreateChallengeActivity activity, GoalsAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    public static DialogInterface.OnClickListener create(CreateChallengeActivity activity, GoalsAdapter adapter) {
        return new GoalSelectionClickListener(activity, adapter);
    }

    @Override
    public void onClick(DialogInterface dialog, int pos) {
        activity.onGoalSelected(adapter, dialog, pos);
    }
}
