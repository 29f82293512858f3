/*
 * Passes the OK press of the activity's storage rationale dialog to onRationaleConfirmed, which
 * asks for the permissions again; instances come only from create, since the constructor is
 * private.
 */
package com.drarerel.drarerel.ui.base;

import android.content.DialogInterface;

final class RationaleClickListener implements DialogInterface.OnClickListener {

    private final BaseImagePickerActivity activity;

    private RationaleClickListener(final BaseImagePickerActivity activity) {
        this.activity = activity;
    }

    public static DialogInterface.OnClickListener create(BaseImagePickerActivity activity) {
        return new RationaleClickListener(activity);
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        activity.onRationaleConfirmed(dialog, which);
    }
}
