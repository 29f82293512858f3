/*
 * Click listener holding a Post: setPost returns this, or null for a null post so no handler gets
 * attached, and onClick calls the post's onLikeClick with the clicked view.
 */
package com.drarerel.drarerel.databinding;

import com.drarerel.drarerel.models.Post;

public class PostShareClickListener implements android.view.View.OnClickListener{
    private Post post;
    public PostShareClickListener setPost(Post post) {
        this.post = post;
        return this.post == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
        this.post.onLikeClick(arg0); 
    }
}
