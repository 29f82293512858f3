package com.drarerel.drarerel.ui;

import android.transition.Transition;

import com.drarerel.drarerel.adapter.TransitionAdapter;

class ArticleTransitionListener extends TransitionAdapter {
    final ArticleActivity activity;

    ArticleTransitionListener(ArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        // onContentReady is also called from ArticleCallback, so it may run once from each source.
        activity.onContentReady();
    }
}
