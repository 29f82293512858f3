/*
 * Receives the server's answer to posting a comment that was created locally without an id. On
 * success the server's id and date are copied onto the local comment and its rating is set to -1,
 * which CommentAdapter requires before a delete. On failure the rating returns to -3, so tapping
 * the row offers to send it again.
 */
package com.drarerel.drarerel.adapter;

import com.drarerel.drarerel.models.activity.CommentItem;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class CommentPostCallback implements Callback {
    final CommentAdapter adapter;
    final CommentItem comment;

    CommentPostCallback(CommentAdapter adapter, CommentItem comment) {
        this.adapter = adapter;
        this.comment = comment;
    }

    @Override
    public void success(Object o, Response response) {
        handleSuccess((CommentItem) o, response);
    }

    public void handleSuccess(CommentItem commentItem, Response response) {
        comment.setCommentId(commentItem.getCommentId());
        comment.setDate(commentItem.getDate());
        comment.setRating(-1);
    }

    @Override
    public void failure(RetrofitError error) {
        comment.setRating(-3);
    }
}
