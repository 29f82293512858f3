/*
 * Wraps the fragment as the toolbar's click listener; onResume installs it, and a click calls
 * onToolbarClick, which scrolls the feed to the top.
 */
package com.drarerel.drarerel.ui.feed;

import android.view.View;

final class ToolbarClickListener implements View.OnClickListener {

    private final TimelineFragment owner;

    private ToolbarClickListener(TimelineFragment owner) {
        this.owner = owner;
    }

    public static View.OnClickListener create(TimelineFragment owner) {
        return new ToolbarClickListener(owner);
    }

    @Override
    public void onClick(View view) {
        owner.onToolbarClick(view);
    }
}
