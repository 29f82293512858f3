package com.drarerel.drarerel.ui;

import android.view.View;

/**
 * Routes clicks to PostActivity.onImageClick and holds the activity for as long as the view keeps
 * this listener.
 */
final class PostClickForwarder implements View.OnClickListener {
  private final PostActivity activity;

  private PostClickForwarder(PostActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(PostActivity activity) {
    return new PostClickForwarder(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onImageClick(view);
  }
}
