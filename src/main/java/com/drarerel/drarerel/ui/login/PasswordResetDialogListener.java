/*
 * Handles the OK button of the forgot-password confirmation dialog by passing the dialog and
 * button index to LoginWithEmailFragment.sendPasswordReset; built only through the static factory.
 */
package com.drarerel.drarerel.ui.login;

import android.content.DialogInterface;

final class PasswordResetDialogListener implements DialogInterface.OnClickListener {
  private final LoginWithEmailFragment fragment;

  private PasswordResetDialogListener(LoginWithEmailFragment fragment) {
    this.fragment = fragment;
  }

  public static DialogInterface.OnClickListener create(LoginWithEmailFragment fragment) {
    return new PasswordResetDialogListener(fragment);
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    fragment.sendPasswordReset(dialog, which);
  }
}
