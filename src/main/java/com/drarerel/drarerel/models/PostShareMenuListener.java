/*
 * Captures a post and context once through create, since the constructor is private, so the same
 * pair serves every click of the support PopupMenu it is attached to. The returned boolean tells
 * the menu whether the click was handled.
 */
package com.drarerel.drarerel.models;

import android.content.Context;
import android.support.v7.widget.PopupMenu.OnMenuItemClickListener;
import android.view.MenuItem;

/**
 * Passes menu clicks, with the stored context, to Post.handleOwnMenuItem and returns its result
 * unchanged.
 */
final class PostShareMenuListener implements OnMenuItemClickListener {
    private final Post post;
    private final Context context;

    private PostShareMenuListener(Post post, Context context) {
        this.post = post;
        this.context = context;
    }

    public static OnMenuItemClickListener create(Post post, Context context) {
        return new PostShareMenuListener(post, context);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return post.handleOwnMenuItem(context, item);
    }
}
