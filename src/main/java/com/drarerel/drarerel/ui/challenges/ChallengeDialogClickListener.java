/*
 * Binds one comment to a dialog button. A press calls CommentsAdapter.onSendConfirmed with that
 * comment plus the dialog and the button index.
 */
package com.drarerel.drarerel.ui.challenges;

import android.content.DialogInterface;

import com.drarerel.drarerel.models.activity.CommentItem;

final class ChallengeDialogClickListener implements DialogInterface.OnClickListener {
  private final CommentsAdapter owner;
  /**
   * Fixed when the dialog is built, so each dialog needs its own instance for the comment it
   * concerns.
   */
  private final CommentItem challenge;

  private ChallengeDialogClickListener(CommentsAdapter owner, CommentItem challenge) {
    this.owner = owner;
    this.challenge = challenge;
  }

  public static DialogInterface.OnClickListener create(CommentsAdapter owner, CommentItem challenge) {
    return new ChallengeDialogClickListener(owner, challenge);
  }

  @Override
  public void onClick(DialogInterface arg0, int arg1) {
    owner.onSendConfirmed(challenge, arg0, arg1);
  }
}
