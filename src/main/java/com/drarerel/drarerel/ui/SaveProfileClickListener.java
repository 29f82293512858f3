/*
 * Package-private click adapter that passes button clicks, with the clicked view, to
 * CreateProfileActivity.saveProfile.
 */
package com.drarerel.drarerel.ui;

import android.view.View;

import com.drarerel.drarerel.models.User;

/**
 * Save button handler. The profile is captured when the listener is created, and that same
 * instance is passed to saveProfile on every click.
 */
final class SaveProfileClickListener implements View.OnClickListener {

    /**
     * Held strongly, so the activity stays reachable as long as the view holding this listener.
     */
    private final CreateProfileActivity activity;
    private final User profile;

    private SaveProfileClickListener(CreateProfileActivity activity, User profile) {
        this.activity = activity;
        this.profile = profile;
    }

    public static View.OnClickListener create(CreateProfileActivity activity, User profile) {
        return new SaveProfileClickListener(activity, profile);
    }

    @Override
    public void onClick(View view) {
        activity.saveProfile(profile, view);
    }
}
