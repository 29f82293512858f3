/*
 * Forwards taps on the delete icon to ChallengeDetailsFragment.onDeleteClick. That method opens a
 * confirmation dialog before anything is deleted.
 */
package com.drarerel.drarerel.ui.challenges;

import android.view.View;

final class DeleteButtonClickListener implements View.OnClickListener {
  private final ChallengeDetailsFragment fragment;

  private DeleteButtonClickListener(ChallengeDetailsFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(ChallengeDetailsFragment fragment) {
    return new DeleteButtonClickListener(fragment);
  }

  @Override
  public void onClick(View arg0) {
    fragment.onDeleteClick(arg0);
  }
}
