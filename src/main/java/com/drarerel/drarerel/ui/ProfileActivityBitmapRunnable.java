/*
 * Defers a call to ProfileActivity.blurAndDeliver with the bitmap and sink captured at creation.
 * The call runs on whichever thread executes this Runnable, and the activity stays referenced
 * until then.
 */
package com.drarerel.drarerel.ui;

import android.graphics.Bitmap;

final class ProfileActivityBitmapRunnable implements Runnable {
  private final ProfileActivity activity;

  private final Bitmap bitmap;

  private final BitmapSink callback;

  private ProfileActivityBitmapRunnable(ProfileActivity activity, Bitmap bitmap,
      BitmapSink callback) {
    this.activity = activity;
    this.bitmap = bitmap;
    this.callback = callback;
  }

  public static Runnable create(ProfileActivity activity, Bitmap bitmap, BitmapSink callback) {
    return new ProfileActivityBitmapRunnable(activity, bitmap, callback);
  }

  @Override
  public void run() {
    activity.blurAndDeliver(bitmap, callback);
  }
}
