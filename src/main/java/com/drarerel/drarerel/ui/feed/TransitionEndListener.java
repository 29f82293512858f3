/*
 * Starts the tracks screen's FAB enter animation once the shared-element enter transition has
 * finished.
 */
package com.drarerel.drarerel.ui.feed;

import android.transition.Transition;

import com.drarerel.drarerel.adapter.SimpleTransitionListener;

class TransitionEndListener extends SimpleTransitionListener {
    final TimelineCardTracksActivity activity;

    TransitionEndListener(TimelineCardTracksActivity activity) {
        this.activity = activity;
    }

    @Override public void onTransitionEnd(Transition transition) {
        activity.startEnterAnimation();
    }
}
