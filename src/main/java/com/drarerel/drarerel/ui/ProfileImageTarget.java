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
    // Display goes first, then onProfileBitmapLoaded. Both receive the same bitmap.
    ProfileActivity.showBitmap(activity,bitmap,ImageViewBitmapSink.create(activity.binding.ivProfileBackground));
    ProfileActivity.onProfileBitmapLoaded(activity,bitmap);
  }
}
