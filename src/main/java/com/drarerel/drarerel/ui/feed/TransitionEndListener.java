package com.drarerel.drarerel.ui.feed;

import android.transition.Transition;

import com.drarerel.drarerel.adapter.TransitionListenerAdapter;

/**
 * Starts the card screen's enter animation once the shared-element transition finishes.
 */
class TransitionEndListener extends TransitionListenerAdapter {
    final TimelineCardTracksActivity activity;

    TransitionEndListener(TimelineCardTracksActivity activity) {
        this.activity = activity;
    }

    @Override public void onTransitionEnd(Transition transition) {
        activity.startEnterAnimation();
    }
}
