/*
 * Adapts a PostItemViewModel to a click listener: setPost keeps the view model, and each click is
 * passed to its onPostClick together with the clicked view.
 */
package com.drarerel.drarerel.databinding;

import com.drarerel.drarerel.models.PostItemViewModel;

public class PostCommentsClickListener implements android.view.View.OnClickListener{
    private PostItemViewModel post;
    public PostCommentsClickListener setPost(PostItemViewModel post) {
        this.post = post;
        // A null post yields a null listener, which clears the click handler instead of installing
        // one that would throw.
        return this.post == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
        this.post.onPostClick(arg0); 
    }
}
