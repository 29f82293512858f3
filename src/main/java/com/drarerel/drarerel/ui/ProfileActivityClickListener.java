/*
 * Passes the clicked view, together with the UnfollowDialogFragment captured at creation, to
 * ProfileActivity.confirmUnfollow. The fragment is fixed per listener, so each fragment needs its
 * own instance.
 */
package com.drarerel.drarerel.ui;

import android.view.View;

final class ProfileActivityClickListener implements View.OnClickListener {
  private final ProfileActivity activity;

  private final UnfollowDialogFragment button;

  private ProfileActivityClickListener(ProfileActivity activity, UnfollowDialogFragment button) {
    this.activity = activity;
    this.button = button;
  }

  public static View.OnClickListener create(ProfileActivity activity,
      UnfollowDialogFragment button) {
    return new ProfileActivityClickListener(activity, button);
  }

  @Override
  public void onClick(View view) {
    activity.confirmUnfollow(button, view);
  }
}
