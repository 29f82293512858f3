/*
 * Carries text and length onto the main thread for BaseActivity.showToast. run calls the
 * activity's showToastDirect, so the finishing check happens before posting, not when run.
 */
package com.drarerel.drarerel.ui.base;

final class ShowToastRunnable implements Runnable {
  private final BaseActivity activity;

  private final String text;

  private final int length;

  private ShowToastRunnable(BaseActivity activity, String text, int length) {
    this.activity = activity;
    this.text = text;
    this.length = length;
  }

  public static Runnable create(BaseActivity activity, String text, int length) {
    return new ShowToastRunnable(activity, text, length);
  }

  @Override
  public void run() {
    this.activity.showToastDirect(this.text, this.length);
  }
}
