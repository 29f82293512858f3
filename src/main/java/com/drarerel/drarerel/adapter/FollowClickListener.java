package com.drarerel.drarerel.adapter;

import android.view.View;

/**
 * Follows the user at the position recorded at bind time, with no confirmation step.
 */
final class FollowClickListener implements View.OnClickListener {

    private final FollowAdapter adapter;
    private final int position;

    private FollowClickListener(FollowAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static View.OnClickListener create(FollowAdapter adapter, int position) {
        return new FollowClickListener(adapter, position);
    }

    @Override
    public void onClick(View v) {
        adapter.follow(position, v);
    }
}
