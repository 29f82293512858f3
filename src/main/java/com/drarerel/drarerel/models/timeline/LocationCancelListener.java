/*
 * Handles the cancel button of the dialog built by TimelineBanners.showLocationDialog. It holds
 * that dialog so that a click can close it through dismissLocationDialog without asking for any
 * permission.
 */
package com.drarerel.drarerel.models.timeline;

import android.view.View;

final class LocationCancelListener implements View.OnClickListener {
    private final android.support.v7.app.AlertDialog dialog;

    private LocationCancelListener(android.support.v7.app.AlertDialog dialog) {
        this.dialog = dialog;
    }

    public static View.OnClickListener create(android.support.v7.app.AlertDialog dialog) {
        return new LocationCancelListener(dialog);
    }

    @Override
    public void onClick(View v) {
        TimelineBanners.dismissLocationDialog(dialog, v);
    }
}
