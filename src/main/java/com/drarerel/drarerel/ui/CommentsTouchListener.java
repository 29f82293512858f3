/*
 * Passes touches on the view it is attached to to CommentsActivity.onInputTouch and returns its
 * result, so the activity decides whether each event is consumed.
 */
package com.drarerel.drarerel.ui;

import android.view.MotionEvent;
import android.view.View;

final class CommentsTouchListener implements View.OnTouchListener {
  private final CommentsActivity activity;

  private CommentsTouchListener(CommentsActivity activity) {
    this.activity = activity;
  }

  public static View.OnTouchListener create(CommentsActivity activity) {
    return new CommentsTouchListener(activity);
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    return this.activity.onInputTouch(v, event);
  }
}
