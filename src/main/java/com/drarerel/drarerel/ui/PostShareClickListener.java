package com.drarerel.drarerel.ui;

import android.view.View;

/**
 * Forwards clicks to onGooglePlusClick with the clicked view and holds the activity strongly.
 */
final class PostShareClickListener implements View.OnClickListener {
  private final PostActivity activity;

  private PostShareClickListener(PostActivity activity) {  
    this.activity = activity;
  }

  public static View.OnClickListener create(PostActivity activity) {  
    return new PostShareClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onGooglePlusClick(view);
    }
  }
