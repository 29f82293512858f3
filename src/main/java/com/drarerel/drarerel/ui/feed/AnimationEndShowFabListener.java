/*
 * After the FAB scale-up animation ends, tries to show the tutorial on the first list row, with
 * the FAB as a second anchor.
 */
package com.drarerel.drarerel.ui.feed;

import android.support.v7.widget.RecyclerView;
import android.view.animation.Animation;

import com.drarerel.drarerel.adapter.AnimationListenerAdapter;

class AnimationEndShowFabListener extends AnimationListenerAdapter {
    final TimelineCardTracksActivity activity;

    AnimationEndShowFabListener(TimelineCardTracksActivity activity) {
        this.activity = activity;
    }

    @Override public void onAnimationEnd(Animation animation) {
        // Position 0 has no view holder while the list is empty or not yet laid out, and then no
        // tutorial is shown.
        RecyclerView.ViewHolder viewHolder = activity.binding.listTracks.findViewHolderForAdapterPosition(0);
        if (viewHolder != null) {
            // Any exception while building the showcase is printed and swallowed, so an animation
            // callback never crashes the screen.
            try {
                activity.showTutorial(viewHolder.itemView, activity.binding.fabAdd);
            } catch (Exception exc) {
                exc.printStackTrace();
            }
        }
    }
}
