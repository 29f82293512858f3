/*
 * Forwards each click to share on the Post held from setPost; setPost returns null instead of
 * itself when the post is null.
 */
package com.drarerel.drarerel.databinding;

import com.drarerel.drarerel.models.Post;

public class PostLikeClickListener implements android.view.View.OnClickListener{
    private Post post;
    public PostLikeClickListener setPost(Post post) {
        this.post = post;
        return (post == null) ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
        this.post.share(arg0);
    }
}
