/*
 * Updates a locally held comment item in place once the server saves it. The server's id and date
 * are copied over and the rating is set to -1, while a failure sets the rating to -3. No view
 * method is called here.
 */
package com.drarerel.drarerel.ui.actions;

import com.drarerel.drarerel.models.activity.CommentItem;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class ProfileSaveCallback implements Callback<CommentItem> {
    final CommentsPresenter presenter;
    final CommentItem result;

    ProfileSaveCallback(CommentsPresenter presenter, CommentItem item) {
        this.presenter = presenter;
        this.result = item;
    }

    @Override
    public void success(CommentItem commentItem, Response response) {
        onSaved(commentItem, response);
    }

    public void onSaved(CommentItem commentItem, Response response) {
        result.setCommentId(commentItem.getCommentId());
        result.setDate(commentItem.getDate());
        result.setRating(-1);
    }

    @Override
    public void failure(RetrofitError error) {
        result.setRating(-3);
    }
}
