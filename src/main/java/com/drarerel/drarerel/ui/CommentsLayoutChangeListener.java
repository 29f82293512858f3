/*
 * Forwards every layout change of the view it is registered on to CommentsActivity.onLayoutChange,
 * with all nine arguments unchanged. The private constructor leaves create as the only factory.
 */
package com.drarerel.drarerel.ui;

import android.view.View;

final class CommentsLayoutChangeListener implements View.OnLayoutChangeListener {
  private final CommentsActivity activity;

  private CommentsLayoutChangeListener(CommentsActivity activity) {
    this.activity = activity;
  }

  public static View.OnLayoutChangeListener create(CommentsActivity activity) {
    return new CommentsLayoutChangeListener(activity);
  }

  @Override
  public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
    this.activity.onLayoutChange(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
  }
}
