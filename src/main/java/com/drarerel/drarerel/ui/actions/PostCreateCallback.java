/*
 * Final step of creating a post. On success it clears any saved post draft and shows the created
 * post; on failure it shows a network error and leaves the draft in place.
 */
package com.drarerel.drarerel.ui.actions;

import com.drarerel.drarerel.models.Post;
import com.drarerel.drarerel.exercise.AppPreferences;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class PostCreateCallback implements Callback<Post> {
    final PostPresenter presenter;

    PostCreateCallback(PostPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(Post post, Response response) {
        this.onPostCreated(post, response);
    }

    public void onPostCreated(Post post, Response response) {
        AppPreferences.clearPostDraft();
        this.presenter.view.showPost(post);
    }

    @Override
    public void failure(RetrofitError error) {
        this.presenter.view.showNetworkError();
    }
}
