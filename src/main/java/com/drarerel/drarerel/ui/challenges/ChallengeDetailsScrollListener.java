/*
 * Forwards each scroll change of the details NestedScrollView, with its new and old offsets, to
 * ChallengeDetailsFragment.handleScroll. That method moves the challenge image.
 */
package com.drarerel.drarerel.ui.challenges;

import android.support.v4.widget.NestedScrollView;

final class ChallengeDetailsScrollListener implements NestedScrollView.OnScrollChangeListener {
  /**
   * Set once at creation; each scroll view gets its own instance bound to one fragment.
   */
  private final ChallengeDetailsFragment fragment;

  private ChallengeDetailsScrollListener(ChallengeDetailsFragment fragment) {
    this.fragment = fragment;
  }

  public static NestedScrollView.OnScrollChangeListener create(ChallengeDetailsFragment fragment) {
    return new ChallengeDetailsScrollListener(fragment);
  }

  @Override
  public void onScrollChange(NestedScrollView arg0, int arg1, int arg2, int arg3, int arg4) {
    fragment.handleScroll(arg0, arg1, arg2, arg3, arg4);
  }
}
