/*
 * A single stateless dialog click listener that sends its clicks to
 * LoginWithEmailFragment.ignoreDialogClick, which does nothing; because it holds no state, one
 * instance serves every dialog.
 */
package com.drarerel.drarerel.ui.login;

import android.content.DialogInterface;

final class NoOpDialogListener implements DialogInterface.OnClickListener {
  private static final NoOpDialogListener INSTANCE = new NoOpDialogListener();

  private NoOpDialogListener() {
  }

  public static DialogInterface.OnClickListener getInstance() {
    return INSTANCE;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    LoginWithEmailFragment.ignoreDialogClick(dialog, which);
  }
}
