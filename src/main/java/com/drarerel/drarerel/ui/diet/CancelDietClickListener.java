/*
 * Turns a press on a dialog button into a call to MyDietFragment.onCancelDietConfirmed, passing
 * the dialog and the button index along unchanged. The constructor is private, so create is the
 * only way to build one.
 */
package com.drarerel.drarerel.ui.diet;

import android.content.DialogInterface;

final class CancelDietClickListener implements DialogInterface.OnClickListener {

    private final MyDietFragment fragment;

    private CancelDietClickListener(MyDietFragment fragment) {
        this.fragment = fragment;
    }

    public static DialogInterface.OnClickListener create(MyDietFragment fragment) {
        return new CancelDietClickListener(fragment);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        fragment.onCancelDietConfirmed(dialogInterface, i);
    }
}
