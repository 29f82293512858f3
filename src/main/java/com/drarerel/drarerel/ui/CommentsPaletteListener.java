package com.drarerel.drarerel.ui;

/**
 * Passes the palette result to CommentsPaletteTarget.applyPalette, which accepts a null palette.
 */
final class CommentsPaletteListener implements android.support.v7.d.i_2 {
  private final CommentsPaletteTarget target;

  private CommentsPaletteListener(CommentsPaletteTarget target) {
    this.target = target;
  }

  public static android.support.v7.d.i_2 create(CommentsPaletteTarget target) {
    return new CommentsPaletteListener(target);
  }

  @Override
  public void a(android.support.v7.d.d_2 palette) {
    this.target.applyPalette(palette);
  }
}
