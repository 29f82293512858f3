/*
 * Adapts Palette's asynchronous callback: when generation finishes, it forwards the Palette to
 * onPaletteGenerated on the ProfileActivity captured at creation, which stays referenced until
 * then.
 */
package com.drarerel.drarerel.ui;

final class ProfileDialogListener implements android.support.v7.graphics.Palette.PaletteAsyncListener {
  private final ProfileActivity activity;

  private ProfileDialogListener(ProfileActivity activity) {
    this.activity = activity;
  }

  public static android.support.v7.graphics.Palette.PaletteAsyncListener create(ProfileActivity activity) {
    return new ProfileDialogListener(activity);
  }

  @Override
  public void onGenerated(android.support.v7.graphics.Palette palette) {
    activity.onPaletteGenerated(palette);
  }
}
