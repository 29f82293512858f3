/*
 * Binds one CommentItem to a view. A tap calls CommentsAdapter.onDeleteClicked with that item and
 * the tapped view.
 */
package com.drarerel.drarerel.ui.challenges;

import android.view.View;

import com.drarerel.drarerel.models.activity.CommentItem;

final class ChallengeItemActionListener implements View.OnClickListener {
  private final CommentsAdapter owner;
  /**
   * Captured at creation, so each row's view needs its own instance for its own item.
   */
  private final CommentItem challenge;

  private ChallengeItemActionListener(CommentsAdapter owner, CommentItem challenge) {
    this.owner = owner;
    this.challenge = challenge;
  }

  public static View.OnClickListener create(CommentsAdapter owner, CommentItem challenge) {
    return new ChallengeItemActionListener(owner, challenge);
  }

  @Override
  public void onClick(View arg0) {
    owner.onDeleteClicked(challenge, arg0);
  }
}
