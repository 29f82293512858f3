/*
 * Carries a view, text and length onto the main thread for BaseActivity.showSnackbar. When run, it
 * shows the snackbar through the static showSnackbarNow with the values captured at creation.
 */
package com.drarerel.drarerel.ui.base;

import android.view.View;

final class ShowSnackbarRunnable implements Runnable {
  private final View view;

  private final String text;

  private final int length;

  private ShowSnackbarRunnable(View view, String text, int length) {
    this.view = view;
    this.text = text;
    this.length = length;
  }

  public static Runnable create(View view, String text, int length) {
    return new ShowSnackbarRunnable(view, text, length);
  }

  @Override
  public void run() {
    BaseActivity.showSnackbarNow(this.view, this.text, this.length);
  }
}
