/*
 * Connects the OK button of the delete-confirmation dialog to
 * ChallengeDetailsFragment.onDeleteConfirmed, which asks the presenter to delete. A new instance
 * bound to the fragment is made for each dialog.
 */
package com.drarerel.drarerel.ui.challenges;

import android.content.DialogInterface;

final class ConfirmDeleteClickListener implements DialogInterface.OnClickListener {
  private final ChallengeDetailsFragment fragment;

  private ConfirmDeleteClickListener(ChallengeDetailsFragment fragment) {
    this.fragment = fragment;
  }

  public static DialogInterface.OnClickListener create(ChallengeDetailsFragment fragment) {
    return new ConfirmDeleteClickListener(fragment);
  }

  @Override
  public void onClick(DialogInterface arg0, int arg1) {
    fragment.onDeleteConfirmed(arg0, arg1);
  }
}
