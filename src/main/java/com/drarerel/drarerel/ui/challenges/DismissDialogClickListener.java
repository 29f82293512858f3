/*
 * A stateless dialog-button listener that forwards each press to the static
 * CommentsAdapter.onDialogDismissed. One shared instance serves every dialog that uses it.
 */
package com.drarerel.drarerel.ui.challenges;

import android.content.DialogInterface;

final class DismissDialogClickListener implements DialogInterface.OnClickListener {
  private static final DismissDialogClickListener INSTANCE = new DismissDialogClickListener();

  private DismissDialogClickListener() {
  }

  public static DialogInterface.OnClickListener getInstance() {
    return INSTANCE;
  }

  @Override
  public void onClick(DialogInterface arg0, int arg1) {
    CommentsAdapter.onDialogDismissed(arg0, arg1);
  }
}
