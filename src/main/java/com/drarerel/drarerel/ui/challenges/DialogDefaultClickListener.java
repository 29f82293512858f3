/*
 * A stateless dialog-button listener that forwards each press to the static
 * CommentsAdapter.onCancelDismissed. One shared instance serves every dialog that uses it.
 */
package com.drarerel.drarerel.ui.challenges;

import android.content.DialogInterface;

final class DialogDefaultClickListener implements DialogInterface.OnClickListener {
  private static final DialogDefaultClickListener INSTANCE = new DialogDefaultClickListener();

  private DialogDefaultClickListener() {
  }

  public static DialogInterface.OnClickListener getInstance() {
    return INSTANCE;
  }

  @Override
  public void onClick(DialogInterface arg0, int arg1) {
    CommentsAdapter.onCancelDismissed(arg0, arg1);
  }
}
