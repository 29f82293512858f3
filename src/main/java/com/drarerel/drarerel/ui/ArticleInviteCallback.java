/*
 * Hands the result of an App Invite lookup to the article screen; create() wraps one
 * ArticleActivity so it can be passed wherever a ResultCallback is expected.
 */
package com.drarerel.drarerel.ui;

import com.google.android.gms.appinvite.AppInviteInvitationResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;

final class ArticleInviteCallback implements ResultCallback {
  private final ArticleActivity activity;

  private ArticleInviteCallback(ArticleActivity activity) {  
    this.activity = activity;
  }

  public static ResultCallback create(ArticleActivity activity) {  
    return new ArticleInviteCallback(activity);
  }

  @Override
  public void onResult(Result result) {
    // The cast throws ClassCastException unless the result is an AppInviteInvitationResult.
    activity.handleInvitation((AppInviteInvitationResult) result);
    }
  }
