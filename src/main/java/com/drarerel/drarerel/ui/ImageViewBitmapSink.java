/*
 * Writes each delivered bitmap straight into the one ImageView fixed at creation; create is the
 * only way to build it and returns it as the BitmapSink interface type.
 */
package com.drarerel.drarerel.ui;

import android.graphics.Bitmap;
import android.widget.ImageView;

final class ImageViewBitmapSink implements BitmapSink {
  private final ImageView imageView;

  private ImageViewBitmapSink(ImageView imageView) {
    this.imageView = imageView;
  }

  public static BitmapSink create(ImageView imageView) {
    return new ImageViewBitmapSink(imageView);
  }

  @Override
  public void setBitmap(Bitmap bitmap) {
    imageView.setImageBitmap(bitmap);
  }
}
