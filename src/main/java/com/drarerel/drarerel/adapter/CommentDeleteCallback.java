/*
 * Receives the server's answer to a comment delete started by CommentAdapter. On success the
 * comment row is removed from the adapter. On failure the post's comment count, lowered before the
 * request, is raised again and the comment's rating is set to -3.
 */
package com.drarerel.drarerel.adapter;

import com.drarerel.drarerel.models.activity.CommentItem;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class CommentDeleteCallback implements Callback {
    final CommentAdapter adapter;
    final CommentItem comment;

    CommentDeleteCallback(CommentAdapter adapter, CommentItem comment) {
        this.adapter = adapter;
        this.comment = comment;
    }

    @Override
    public void success(Object o, Response response) {
        handleDeleted((CommentItem) o, response);
    }

    public void handleDeleted(CommentItem item, Response response) {
        adapter.removeComment(comment);
    }

    @Override
    public void failure(RetrofitError error) {
        adapter.post.incrementComments();
        comment.setRating(-3);
    }
}
