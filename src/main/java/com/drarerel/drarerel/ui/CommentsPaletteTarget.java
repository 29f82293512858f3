/*
 * Glide target for the post image in CommentsActivity. When the bitmap arrives, it is shown in
 * postImage and a palette is generated in the background. Through CommentsPaletteListener,
 * applyPalette then colours mentions and the status bar from the dark vibrant swatch.
 */
package com.drarerel.drarerel.ui;

import android.graphics.Bitmap;

import java.util.Arrays;

class CommentsPaletteTarget extends com.bumptech.glide.request.target.SimpleTarget<Bitmap> {

	final CommentsActivity activity;

	CommentsPaletteTarget(CommentsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResourceReady(Bitmap resource, com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> glideAnimation) {
		activity.binding.postImage.setImageBitmap(resource);

		android.support.v7.graphics.Palette.from(resource).generate(CommentsPaletteListener.create(this));
	}

	void applyPalette(android.support.v7.graphics.Palette palette) {
		// With no palette or no dark vibrant swatch, nothing is recoloured and the status bar is
		// set to the activity's existing statusBarColor.
		if (palette != null) {
			android.support.v7.graphics.Palette.Swatch darkVibrantSwatch = palette.getDarkVibrantSwatch();
			if (darkVibrantSwatch != null) {
				float[] hsv = darkVibrantSwatch.getHsl();
				// a slightly darker variant is used for the status bar
				float oldValue = hsv[2];
				// Index 2 of an HSL array is lightness, so 0.30 becomes 0.25. The copy keeps the
				// original array unchanged for the mentions colour.
				float newValue = oldValue - 0.05f;
				float[] hsv2 = Arrays.copyOf(hsv, hsv.length);
				hsv2[2] = newValue;
				activity.mentions.setReplyCount(android.support.v4.graphics.ColorUtils.HSLToColor(hsv));
				activity.statusBarColor = android.support.v4.graphics.ColorUtils.HSLToColor(hsv2);
			}
		}
		activity.setStatusBarColor(activity.statusBarColor);
	}
}
