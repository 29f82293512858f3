/*
 * Just before the password field's next draw, focuses it and opens the soft keyboard. The listener
 * deregisters itself first, so this happens once.
 */
package com.drarerel.drarerel.ui;

import android.view.ViewTreeObserver;

import com.drarerel.drarerel.exercise.NetworkUtils;

class ChangePasswordPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final ChangePasswordActivity activity;

    ChangePasswordPreDrawListener(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreDraw() {
        // Removing the listener inside its own callback stops later frames from refocusing the
        // field and reopening the keyboard.
        activity.binding.passwordField.getViewTreeObserver().removeOnPreDrawListener(this);
        activity.binding.passwordField.requestFocus();
        NetworkUtils.showKeyboard(activity.binding.passwordField);
        // Returning true lets the current frame draw.
        return true;
    }
}
