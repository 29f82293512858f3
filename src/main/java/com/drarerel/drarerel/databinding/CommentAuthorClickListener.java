/*
 * Forwards a click on a view to openProfile of the comment last given to withComment, which
 * returns this same listener so that setting the comment and attaching the listener can be one
 * expression.
 */
package com.drarerel.drarerel.databinding;

import android.view.View;

import com.drarerel.drarerel.models.activity.CommentItem;

/**
 * OnClick implementation for openProfile a comment
 */
public class CommentAuthorClickListener implements android.view.View.OnClickListener {
    private CommentItem comment;

    public CommentAuthorClickListener withComment(CommentItem value) {
        comment = value;
        // A null comment returns null, so a view is left with no listener rather than one whose
        // onClick would dereference null.
        return value == null ? null : this;
    }

    @Override
    public void onClick(View v) {
        comment.openProfile(v);
    }
}
