/*
 * Click listener holding a PostViewModel. setComment returns this, or null for a null comment so
 * no listener gets attached; onClick forwards the clicked view to the comment's postDeleteEvent.
 */
package com.drarerel.drarerel.databinding;

import com.drarerel.drarerel.models.comment.PostViewModel;

public class CommentClickListener implements android.view.View.OnClickListener{
    private PostViewModel comment;
    public CommentClickListener setComment(PostViewModel comment) {
        this.comment = comment;
        return this.comment == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
        this.comment.postDeleteEvent(arg0); 
    }
}
