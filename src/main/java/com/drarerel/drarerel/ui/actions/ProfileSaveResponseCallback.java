/*
 * Follows a save whose reply has no body. Success hands the held comment item to the view's
 * showItem, while failure sets its rating to -3 and tells the view nothing.
 */
package com.drarerel.drarerel.ui.actions;

import com.drarerel.drarerel.models.activity.CommentItem;

import retrofit.ResponseCallback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class ProfileSaveResponseCallback extends ResponseCallback {
    final CommentsPresenter presenter;
    final CommentItem result;

    ProfileSaveResponseCallback(CommentsPresenter commentsPresenter, CommentItem item) {
        presenter = commentsPresenter;
        result = item;
    }

    @Override
    public void success(Response response) {
        presenter.view.showItem(result);
    }

    @Override
    public void failure(RetrofitError error) {
        result.setRating(-3);
    }
}
