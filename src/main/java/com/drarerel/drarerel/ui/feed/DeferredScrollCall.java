/*
 * Runnable that holds a ScrollToPositionListener and a view holder and calls scrollByHolder with
 * that holder; ScrollToPositionListener posts it with a 150 ms delay.
 */
package com.drarerel.drarerel.ui.feed;

import android.support.v7.widget.RecyclerView;

final class DeferredScrollCall implements Runnable {
    private final ScrollToPositionListener listener;
    private final RecyclerView.ViewHolder holder;

    private DeferredScrollCall(ScrollToPositionListener listener, RecyclerView.ViewHolder holder) {
        this.listener = listener;
        this.holder = holder;
    }

    public static Runnable create(ScrollToPositionListener listener, RecyclerView.ViewHolder holder) {
        return new DeferredScrollCall(listener, holder);
    }

    @Override
    public void run() {
        listener.scrollByHolder(holder);
    }
}
