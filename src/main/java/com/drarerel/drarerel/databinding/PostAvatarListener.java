package com.drarerel.drarerel.databinding;

import android.view.View;

import com.drarerel.drarerel.models.Post;

/**
 * Reused across rebinds. It forwards avatar clicks to the post set most recently.
 */
public class PostAvatarListener implements View.OnClickListener {
    private Post post;

    // Returns null when there is no post, so no listener gets attached.
    public PostAvatarListener setPost(Post post) {
        this.post = post;
        return (post == null) ? null : this;
    }

    /**
     * FeedItemBinding attaches this only when setPost returned it, so post is non-null on click.
     */
    @Override
    public void onClick(android.view.View view) {
        post.onAuthorClick(view);
    }
}
