/*
 * Adapts a click on a support PopupMenu item to the post's handleOtherMenuItem, passing the
 * context captured at creation. The constructor is private, so create is the only way to build
 * one, and the boolean result goes back to the menu unchanged.
 */
package com.drarerel.drarerel.models;

import android.content.Context;
import android.support.v7.widget.PopupMenu.OnMenuItemClickListener;
import android.view.MenuItem;

final class PostMenuListener implements OnMenuItemClickListener {
    private final Post post;
    private final Context context;

    private PostMenuListener(Post post, Context context) {
        this.post = post;
        this.context = context;
    }

    public static OnMenuItemClickListener create(Post post, Context context) {
        return new PostMenuListener(post, context);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return post.handleOtherMenuItem(context, item);
    }
}
