/*
 * One-shot pre-draw listener: once the toolbar has been laid out, it moves the fragment's content
 * down by the toolbar height.
 */
package com.drarerel.drarerel.ui.challenges;

import android.view.ViewTreeObserver;

class ToolbarPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    final ChallengesTabsFragment fragment;

    ToolbarPreDrawListener(ChallengesTabsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreDraw() {
        // We don't want to continue getting called for every draw.
        fragment.toolbar.getViewTreeObserver().removeOnPreDrawListener(this);
        // Layout has already run before pre-draw, so getHeight is valid here; returning true lets
        // this frame draw.
        fragment.binding.containerLayout.setTranslationY(fragment.toolbar.getHeight());
        return true;
    }
}
