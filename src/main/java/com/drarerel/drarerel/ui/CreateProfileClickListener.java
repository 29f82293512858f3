/*
 * Routes clicks on the view it is set on to CreateProfileActivity.onPhotoClicked, passing the
 * clicked view along. The private constructor makes create the only factory.
 */
package com.drarerel.drarerel.ui;

import android.view.View;

final class CreateProfileClickListener implements View.OnClickListener {
  private final CreateProfileActivity activity;

  private CreateProfileClickListener(CreateProfileActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(CreateProfileActivity activity) {
    return new CreateProfileClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    this.activity.onPhotoClicked(view);
  }
}
