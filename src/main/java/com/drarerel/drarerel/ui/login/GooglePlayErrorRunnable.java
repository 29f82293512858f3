/*
 * Captures an activity and an error code so that a later run() asks that activity to show its Play
 * services error dialog for the code.
 */
package com.drarerel.drarerel.ui.login;

/**
 * Runnable that shows an error dialog.
 */
final class GooglePlayErrorRunnable implements Runnable {

  private final GoogleApiActivity activity;
  private final int errorCode;

  private GooglePlayErrorRunnable(GoogleApiActivity activity, int errorCode) {
    this.activity = activity;
    this.errorCode = errorCode;
  }

  /**
   * This is the only way to build one, since the constructor is private.
   */
  public static Runnable create(GoogleApiActivity activity, int errorCode) {
    return new GooglePlayErrorRunnable(activity, errorCode);
  }

  @Override
  public void run() {
    activity.showPlayServicesErrorDialog(errorCode);
  }
}
