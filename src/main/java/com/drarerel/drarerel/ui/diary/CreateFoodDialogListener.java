/*
 * Forwards a dialog button press, with the dialog and the button id, to one CreateFoodActivity's
 * onDeleteConfirmed; it holds that activity, so create builds a new listener on each call.
 */
package com.drarerel.drarerel.ui.diary;

import android.content.DialogInterface;

final class CreateFoodDialogListener implements DialogInterface.OnClickListener {

    private final CreateFoodActivity activity;

    private CreateFoodDialogListener(CreateFoodActivity activity) {
        this.activity = activity;
    }

    public static DialogInterface.OnClickListener create(CreateFoodActivity activity) {
        return new CreateFoodDialogListener(activity);
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        this.activity.onDeleteConfirmed(dialog, which);
    }
}
