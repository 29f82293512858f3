/*
 * One shared, stateless dialog listener that forwards the dialog and the pressed button to
 * CreateFoodActivity's static onDeleteCancelled, so a single instance serves every dialog.
 */
package com.drarerel.drarerel.ui.diary;

import android.content.DialogInterface;

final class CreateFoodConfirmListener implements DialogInterface.OnClickListener {

    private static final CreateFoodConfirmListener INSTANCE = new CreateFoodConfirmListener();

    private CreateFoodConfirmListener() {
    }

    public static DialogInterface.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        CreateFoodActivity.onDeleteCancelled(dialog, which);
    }
}
