/*
 * Row tap listener for FollowAdapter. It keeps the position and the view holder, so openProfile
 * can read the user at that position and find the photo view inside that holder's row.
 */
package com.drarerel.drarerel.adapter;

import android.view.View;

final class FollowItemClickListener implements View.OnClickListener {

    private final FollowAdapter adapter;
    private final int position;
    private final CommentViewHolder holder;

    private FollowItemClickListener(FollowAdapter adapter, int position, CommentViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    public static View.OnClickListener create(FollowAdapter adapter, int position,
                                              CommentViewHolder holder) {
        return new FollowItemClickListener(adapter, position, holder);
    }

    @Override
    public void onClick(View v) {
        adapter.openProfile(position, holder, v);
    }
}
