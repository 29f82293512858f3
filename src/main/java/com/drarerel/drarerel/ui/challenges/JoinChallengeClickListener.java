/*
 * Package-private click adapter that sends a click on the challenge action button, with its view,
 * to ChallengeDetailsFragment.onJoinClick.
 */
package com.drarerel.drarerel.ui.challenges;

import android.view.View;

/**
 * First listener on the action button; onJoinSucceeded and onLeaveSucceeded later replace it.
 */
final class JoinChallengeClickListener implements View.OnClickListener {
  private final ChallengeDetailsFragment fragment;

  private JoinChallengeClickListener(ChallengeDetailsFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Factory typed as the interface; the constructor is kept private.
   */
  public static View.OnClickListener create(ChallengeDetailsFragment fragment) {
    return new JoinChallengeClickListener(fragment);
  }

  @Override
  public void onClick(View arg0) {
    fragment.onJoinClick(arg0);
  }
}
