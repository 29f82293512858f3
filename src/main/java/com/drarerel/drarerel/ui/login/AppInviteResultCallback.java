/*
 * Relays the result of the pending-invitation lookup started in LoginActivity.checkForInvitation
 * back to LoginActivity.handleInviteResult.
 */
package com.drarerel.drarerel.ui.login;

/**
 * LoginActivity-handleInviteResult ResultCallback call.
 */
final class AppInviteResultCallback implements com.google.android.gms.common.api.ResultCallback {

  private final LoginActivity activity;

  private AppInviteResultCallback(LoginActivity activity) {
    this.activity = activity;
  }

  public static com.google.android.gms.common.api.ResultCallback create(LoginActivity activity) {
    return new AppInviteResultCallback(activity);
  }

  @Override
  public void onResult(com.google.android.gms.common.api.Result result) {
    // The raw ResultCallback gets a generic Result, so this cast holds only while the callback is
    // registered on the AppInvite getInvitation call; any other result type throws
    // ClassCastException.
    activity.handleInviteResult((com.google.android.gms.appinvite.AppInviteInvitationResult) result);
  }
}
