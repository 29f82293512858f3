/*
 * Forwards every scroll change of a NestedScrollView to ArticleActivity.onScrollChanged. It adds
 * the start colour, ArgbEvaluator and end colour captured at creation to the scroll positions. The
 * listener keeps only these four final values and no scroll state of its own, so all tracking
 * between calls happens in the activity.
 */
package com.drarerel.drarerel.ui;

import android.animation.ArgbEvaluator;
import android.support.v4.widget.NestedScrollView;

final class ArticleScrollListener implements NestedScrollView.OnScrollChangeListener {

    private final ArticleActivity activity;
    private final int startColor;
    private final ArgbEvaluator evaluator;
    private final int endColor;

    private ArticleScrollListener(ArticleActivity activity, int startColor,
            ArgbEvaluator evaluator, int endColor) {
        this.activity = activity;
        this.startColor = startColor;
        this.evaluator = evaluator;
        this.endColor = endColor;
    }

    public static NestedScrollView.OnScrollChangeListener create(ArticleActivity activity,
            int startColor, ArgbEvaluator evaluator, int endColor) {
        return new ArticleScrollListener(activity, startColor, evaluator, endColor);
    }

    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        activity.onScrollChanged(startColor, evaluator, endColor, nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY);
    }
}
