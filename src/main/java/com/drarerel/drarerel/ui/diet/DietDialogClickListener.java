/*
 * A single shared, stateless dialog click listener: every button click is forwarded with its
 * dialog and button id to MyDietFragment.ignoreDialogClick, and getInstance always returns the
 * same object.
 */
package com.drarerel.drarerel.ui.diet;

import android.content.DialogInterface;

final class DietDialogClickListener implements DialogInterface.OnClickListener {

    private static final DietDialogClickListener INSTANCE = new DietDialogClickListener();

    private DietDialogClickListener() {
    }

    public static DialogInterface.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        MyDietFragment.ignoreDialogClick(dialog, which);
    }
}
