/*
 * Glide target that receives the loaded profile Bitmap and passes it to ProfileActivity. The
 * activity's binding must already be set when the load completes, because ivProfileBackground is
 * read at that moment.
 */
package com.drarerel.drarerel.ui;

import android.graphics.Bitmap;

class ProfileImageTarget extends com.bumptech.glide.request.target.SimpleTarget<Bitmap> {
  final ProfileActivity activity;

  ProfileImageTarget(ProfileActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResourceReady(Bitmap bitmap,
      com.bumptech.glide.request.animation.GlideAnimation transition) {
    // Display goes first, then applyPalette. Both receive the same bitmap.
    activity.blurInBackground(bitmap, ImageViewBitmapSink.create(activity.binding.ivProfileBackground));
    activity.applyPalette(bitmap);
  }
}
