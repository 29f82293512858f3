/*
 * Click listener for the unfollow button. It keeps the row position and, on a tap, asks
 * FollowAdapter to show the confirmation dialog for the user at that position.
 */
package com.drarerel.drarerel.adapter;

import android.view.View;

final class UnfollowClickListener implements View.OnClickListener {

    private final FollowAdapter adapter;
    private final int position;

    private UnfollowClickListener(FollowAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static View.OnClickListener create(FollowAdapter adapter, int position) {
        return new UnfollowClickListener(adapter, position);
    }

    @Override
    public void onClick(View v) {
        adapter.showUnfollowDialog(position, v);
    }
}
