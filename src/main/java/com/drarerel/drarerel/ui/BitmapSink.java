/*
 * Receives a finished Bitmap, so producers can deliver it without knowing its destination.
 */
package com.drarerel.drarerel.ui;

import android.graphics.Bitmap;

interface BitmapSink  {
  void setBitmap(Bitmap bitmap);
}
