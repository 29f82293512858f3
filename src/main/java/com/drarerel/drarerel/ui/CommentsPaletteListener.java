/*
 * Returns the result of asynchronous palette generation to a CommentsPaletteTarget. onGenerated
 * hands the palette straight to applyPalette, and create is the only factory.
 */
package com.drarerel.drarerel.ui;

final class CommentsPaletteListener implements android.support.v7.graphics.Palette.PaletteAsyncListener {
  private final CommentsPaletteTarget target;

  private CommentsPaletteListener(CommentsPaletteTarget target) {
    this.target = target;
  }

  public static android.support.v7.graphics.Palette.PaletteAsyncListener create(CommentsPaletteTarget target) {
    return new CommentsPaletteListener(target);
  }

  @Override
  public void onGenerated(android.support.v7.graphics.Palette palette) {
    this.target.applyPalette(palette);
  }
}
