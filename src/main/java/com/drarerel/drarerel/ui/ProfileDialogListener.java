package com.drarerel.drarerel.ui;

/**
 * Forwards the generated palette, together with the activity this listener was created for, to
 * ProfileActivity.onPaletteGenerated.
 */
final class ProfileDialogListener implements android.support.v7.d.i_2 {
  private final ProfileActivity activity;

  private ProfileDialogListener(ProfileActivity activity) {
    this.activity = activity;
  }

  public static android.support.v7.d.i_2 create(ProfileActivity activity) {
    return new ProfileDialogListener(activity);
  }

  @Override
  public void a(android.support.v7.d.d_2 palette) {
    ProfileActivity.onPaletteGenerated(activity, palette);
  }
}
