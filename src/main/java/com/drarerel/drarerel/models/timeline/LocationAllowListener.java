/*
 * Handles the allow button of the dialog built by TimelineBanners.showLocationDialog. It keeps
 * that dialog and the main activity, so a click can close the dialog and have the activity's
 * timeline fragment request fine location permission.
 */
package com.drarerel.drarerel.models.timeline;

import android.view.View;

import com.drarerel.drarerel.ui.navigation.MainActivity;

final class LocationAllowListener implements View.OnClickListener {
    private final android.support.v7.app.AlertDialog dialog;
    private final MainActivity activity;

    private LocationAllowListener(android.support.v7.app.AlertDialog dialog, MainActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    public static View.OnClickListener create(android.support.v7.app.AlertDialog dialog, MainActivity activity) {
        return new LocationAllowListener(dialog, activity);
    }

    @Override
    public void onClick(View v) {
        TimelineBanners.requestLocationPermission(dialog, activity, v);
    }
}
