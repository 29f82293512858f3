/*
 * Dialog button listener kept as one shared static instance, because it holds no state. Each click
 * hands the dialog and the button index to PostViewModel.onCancelClicked.
 */
package com.drarerel.drarerel.models.comment;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener {

    private static final CancelClickListener instance = new CancelClickListener();

    private CancelClickListener() {
    }

    public static DialogInterface.OnClickListener getInstance() {
        return instance;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PostViewModel.onCancelClicked(dialog, which);
    }
}
