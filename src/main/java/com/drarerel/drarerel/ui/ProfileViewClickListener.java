/*
 * Passes its UnfollowDialogFragment, stored in a field named activity, together with the clicked
 * view to the static ProfileActivity.dismissDialog.
 */
package com.drarerel.drarerel.ui;

import android.view.View;

final class ProfileViewClickListener implements View.OnClickListener {
  private final UnfollowDialogFragment activity;

  private ProfileViewClickListener(UnfollowDialogFragment activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(UnfollowDialogFragment activity) {
    return new ProfileViewClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    ProfileActivity.dismissDialog(activity, view);
  }
}
