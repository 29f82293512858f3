/*
 * A single stateless instance is shared by every dialog that uses it. It routes the button press
 * to DietActivity.dismissDialog, which closes the dialog whatever the button.
 */
package com.drarerel.drarerel.ui.diet;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {

    private static final DismissDialogListener instance = new DismissDialogListener();

    private DismissDialogListener() {
    }

    public static DialogInterface.OnClickListener getInstance() {
        return instance;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        DietActivity.dismissDialog(dialogInterface, which);
    }
}
