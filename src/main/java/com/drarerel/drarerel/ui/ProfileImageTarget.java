package com.drarerel.drarerel.ui;

import android.graphics.Bitmap;

class ProfileImageTarget extends com.bumptech.glide.g.b.g_2<Bitmap> {
  final ProfileActivity activity;

  ProfileImageTarget(ProfileActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(Bitmap bitmap,
      com.bumptech.glide.g.a.d_2 transition) {
    // Display goes first, then onProfileBitmapLoaded. Both receive the same bitmap.
    ProfileActivity.showBitmap(activity,bitmap,ImageViewBitmapSink.create(activity.binding.profileImage));
    ProfileActivity.onProfileBitmapLoaded(activity,bitmap);
  }
}
