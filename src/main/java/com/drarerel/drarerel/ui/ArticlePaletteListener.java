/*
 * Adapts Palette's completion callback by forwarding the generated palette unchanged to
 * ArticleImageTarget.applyPalette.
 */
package com.drarerel.drarerel.ui;

import android.support.v7.graphics.Palette;

final class ArticlePaletteListener implements Palette.PaletteAsyncListener {
    private final ArticleImageTarget target;

    private ArticlePaletteListener(ArticleImageTarget target) {
        this.target = target;
    }

    @Override
    public void onGenerated(Palette palette) {
        target.applyPalette(palette);
    }

    /**
     * The constructor is private, so this factory is the only way to build one.
     */
    public static Palette.PaletteAsyncListener create(ArticleImageTarget target) {
        return new ArticlePaletteListener(target);
    }
}
