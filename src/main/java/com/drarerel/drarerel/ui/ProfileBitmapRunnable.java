/*
 * Calls the static ProfileActivity.deliverBlur with the sink and bitmap fixed at creation; unlike
 * ProfileActivityBitmapRunnable, it keeps no activity reference.
 */
package com.drarerel.drarerel.ui;

import android.graphics.Bitmap;

final class ProfileBitmapRunnable implements Runnable {
  private final BitmapSink callback;

  private final Bitmap bitmap;

  private ProfileBitmapRunnable(BitmapSink callback, Bitmap bitmap) {
    this.callback = callback;
    this.bitmap = bitmap;
  }

  public static Runnable create(BitmapSink callback, Bitmap bitmap) {
    return new ProfileBitmapRunnable(callback, bitmap);
  }

  @Override
  public void run() {
    ProfileActivity.deliverBlur(callback, bitmap);
  }
}
