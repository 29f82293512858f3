package com.drarerel.drarerel.ui;

import android.transition.Transition;

import com.drarerel.drarerel.adapter.SimpleTransitionListener;

class ArticleTransitionListener extends SimpleTransitionListener {
    final ArticleActivity activity;

    ArticleTransitionListener(ArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        // animateIn is also called from ArticleCallback, so it may run once from each source.
        activity.animateIn();
    }
}
