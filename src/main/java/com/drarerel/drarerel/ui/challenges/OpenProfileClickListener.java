/*
 * Forwards taps on the organizer row to ChallengeDetailsFragment.openProfile. That method opens
 * ProfileActivity for the challenge owner only once the challenge has loaded.
 */
package com.drarerel.drarerel.ui.challenges;

import android.view.View;

final class OpenProfileClickListener implements View.OnClickListener {
  private final ChallengeDetailsFragment fragment;

  private OpenProfileClickListener(ChallengeDetailsFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(ChallengeDetailsFragment fragment) {
    return new OpenProfileClickListener(fragment);
  }

  @Override
  public void onClick(View arg0) {
    fragment.openProfile(arg0);
  }
}
