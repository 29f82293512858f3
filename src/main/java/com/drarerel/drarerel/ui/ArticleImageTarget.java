/*
 * Takes the Bitmap that Glide delivers and has Palette extract its colours. Through
 * ArticlePaletteListener, the dark vibrant colour is then written into the activity's accentColor.
 */
package com.drarerel.drarerel.ui;

import android.graphics.Bitmap;
import android.support.v7.graphics.Palette;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

class ArticleImageTarget extends SimpleTarget<Bitmap> {

    final ArticleActivity activity;

    ArticleImageTarget(ArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
        // generate works asynchronously, so applyPalette runs later through the listener, not
        // before this method returns.
        Palette.from(resource).generate(ArticlePaletteListener.create(this));
    }

    void applyPalette(Palette palette) {
        // A null palette or a null swatch leaves accentColor unchanged.
        if (palette != null) {
            Palette.Swatch swatch = palette.getDarkVibrantSwatch();
            if (swatch != null) {
                // getRgb gives a packed ARGB int, ready to use as a colour.
                activity.accentColor = swatch.getRgb();
            }
        }
    }
}
