package com.drarerel.drarerel.ui;

import android.view.View;

/**
 * Same as PostClickForwarder but routes to onFacebookClick, so the two must not be swapped
 * between views.
 */
final class PostSecondClickForwarder implements View.OnClickListener {
  private final PostActivity activity;

  private PostSecondClickForwarder(PostActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(PostActivity activity) {
    return new PostSecondClickForwarder(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onFacebookClick(view);
  }
}
