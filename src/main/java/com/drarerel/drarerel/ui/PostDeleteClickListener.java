/*
 * Click listener that holds one PostActivity and hands every click to it along with the clicked
 * view; create() returns it typed as a plain View.OnClickListener.
 */
package com.drarerel.drarerel.ui;

import android.view.View;

/**
 * Forwards clicks to onTwitterClick, passing the clicked view through unchanged.
 */
final class PostDeleteClickListener implements View.OnClickListener {
  private final PostActivity activity;

  private PostDeleteClickListener(PostActivity activity) {  
    this.activity = activity;
  }

  public static View.OnClickListener create(PostActivity activity) {  
    return new PostDeleteClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onTwitterClick(view);
    }
  }
