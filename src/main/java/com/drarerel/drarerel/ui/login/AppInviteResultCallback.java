package com.drarerel.drarerel.ui.login;

/**
 * LoginActivity-handleInviteResult ResultCallback call.
 */
final class AppInviteResultCallback implements com.google.android.gms.common.api.z {

  private final LoginActivity activity;

  private AppInviteResultCallback(LoginActivity activity) {
    this.activity = activity;
  }

  public static com.google.android.gms.common.api.z create(LoginActivity activity) {
    return new AppInviteResultCallback(activity);
  }

  @Override
  public void a(com.google.android.gms.common.api.y result) {
    activity.handleInviteResult((com.google.android.gms.appinvite.f_2) result);
  }
}
