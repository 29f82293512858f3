/*
 * Adds each scroll step to the activity's scrollOffset and drives two header effects from that
 * total: a parallax shift of the diet picture and a toolbar colour fade.
 */
package com.drarerel.drarerel.ui.diet;

import android.animation.ArgbEvaluator;
import android.support.v7.widget.RecyclerView;

class DietHeaderScrollListener extends RecyclerView.OnScrollListener {

    final DietActivity activity;
    final int maxOffset;
    final ArgbEvaluator colorEvaluator;
    final int targetColor;

    DietHeaderScrollListener(DietActivity activity, int maxOffset, ArgbEvaluator colorEvaluator, int targetColor) {
        this.activity = activity;
        this.maxOffset = maxOffset;
        this.colorEvaluator = colorEvaluator;
        this.targetColor = targetColor;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        activity.scrollOffset += dy;

        // parallax: the header moves at half the scroll speed
        activity.binding.dietPicture.setTranslationY(-activity.scrollOffset * .5f);

        // Progress is scaled by 1.25 and clamped to the range 0 to 1, so the fade finishes at 80%
        // of maxOffset. With maxOffset 400 and an offset of 320, x is 0.8 × 1.25 = 1.
        float x = ((float) activity.scrollOffset) / maxOffset;
        x = x * 1.25f;
        if (x < 0) x = 0;
        if (x > 1) x = 1;

        // At x 0 the toolbar shows targetColor, and at x 1 it shows activity.toolbarColor.
        int currentColor = (int) colorEvaluator.evaluate(x, targetColor, activity.toolbarColor);
        activity.binding.toolbar.setBackgroundColor(currentColor);
    }
}
