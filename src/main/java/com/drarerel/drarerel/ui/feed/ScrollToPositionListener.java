/*
 * Scroll listener bound to one adapter position of the timeline list. On the first idle state it
 * posts a delayed DeferredScrollCall, which in turn calls scrollByHolder.
 */
package com.drarerel.drarerel.ui.feed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.drarerel.drarerel.exercise.AppPreferences;

/**
 * Once scrolling stops, removes itself and, after a short delay, scrolls
 * past the card at {@code position} to show its tutorial once.
 */
class ScrollToPositionListener extends RecyclerView.OnScrollListener {
    /**
     * feed.binding.list is the RecyclerView this listener is added to and later removes itself
     * from.
     */
    final TimelineFragment feed;
    final int position;

    ScrollToPositionListener(TimelineFragment feed, int position) {
        this.feed = feed;
        this.position = position;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // 0 is RecyclerView.SCROLL_STATE_IDLE; the listener removes itself first, so this runs at
        // most once, even when no holder is found.
        if(newState == 0) {
            feed.binding.list.removeOnScrollListener(this);
            RecyclerView.ViewHolder holder = feed.binding.list.findViewHolderForAdapterPosition(position);
            // A null holder means the position is not laid out, so nothing is scheduled.
            if(holder != null) {
                Runnable call = DeferredScrollCall.create(this, holder);
                feed.binding.list.postDelayed(call, 150L);
            }
        }
    }

    final void scrollByHolder(RecyclerView.ViewHolder holder) {
        // Checked again after the 150 ms delay, since the fragment may have been detached by then;
        // the tutorial is marked shown before it appears, so it shows only once.
        if (feed.isAdded() && AppPreferences.shouldShowTutorial(5L)) {
            AppPreferences.markTutorialShown(5L);
            View view = holder.itemView;
            feed.binding.list.scrollBy(0, view.getHeight());
            feed.showCardTutorial(view);
        }
    }
}
