/*
 * Routes the positive button of DietActivity's cancel-diet dialog to onCancelDietConfirmed. That
 * method opens the start-date picker and then dismisses this dialog, and it ignores which button
 * was pressed.
 */
package com.drarerel.drarerel.ui.diet;

import android.content.DialogInterface;

final class ConfirmCancelDietListener implements DialogInterface.OnClickListener {

    private final DietActivity activity;

    private ConfirmCancelDietListener(DietActivity activity) {
        this.activity = activity;
    }

    public static DialogInterface.OnClickListener create(DietActivity activity) {
        return new ConfirmCancelDietListener(activity);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        activity.onCancelDietConfirmed(dialogInterface, which);
    }
}
