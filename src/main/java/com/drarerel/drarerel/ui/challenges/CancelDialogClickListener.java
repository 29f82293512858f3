/*
 * Routes the Cancel button of the delete-confirmation dialog to the static
 * ChallengeDetailsFragment.onDialogCancel. It uses one shared instance, since the listener holds
 * no state.
 */
package com.drarerel.drarerel.ui.challenges;

import android.content.DialogInterface;

final class CancelDialogClickListener implements DialogInterface.OnClickListener {
  private static final CancelDialogClickListener INSTANCE = new CancelDialogClickListener();

  private CancelDialogClickListener() {
  }

  public static DialogInterface.OnClickListener getInstance() {
    return INSTANCE;
  }

  @Override
  public void onClick(DialogInterface arg0, int arg1) {
    ChallengeDetailsFragment.onDialogCancel(arg0, arg1);
  }
}
