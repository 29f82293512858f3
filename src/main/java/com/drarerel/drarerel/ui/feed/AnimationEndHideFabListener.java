/*
 * Finishes the timeline tracks screen once the FAB scale-down animation ends. It hides the button,
 * returns the day, and runs the exit transition.
 */
package com.drarerel.drarerel.ui.feed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;

import com.drarerel.drarerel.adapter.AnimationListenerAdapter;

class AnimationEndHideFabListener extends AnimationListenerAdapter {
    final TimelineCardTracksActivity activity;

    AnimationEndHideFabListener(TimelineCardTracksActivity activity) {
        this.activity = activity;
    }

    @Override public void onAnimationEnd(Animation animation) {
        super.onAnimationEnd(animation);
        activity.binding.fabAdd.setVisibility(View.GONE);
        // The day goes back under the same extra key that start() used to pass it in, together
        // with RESULT_OK.
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("extra_day_millis", activity.dayMillis));
        activity.supportFinishAfterTransition();
    }
}
