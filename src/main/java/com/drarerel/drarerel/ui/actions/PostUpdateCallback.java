/*
 * Final step of PostPresenter.saveEditedPost, which ignores the returned post: success shows the
 * update-success message and any Retrofit error shows the update error, both through the
 * presenter's package-visible view.
 */
package com.drarerel.drarerel.ui.actions;

import com.drarerel.drarerel.models.Post;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class PostUpdateCallback implements Callback<Post> {
    final PostPresenter presenter;

    PostUpdateCallback(PostPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(Post post, Response response) {
        this.onPostUpdated(post, response);
    }

    public void onPostUpdated(Post post, Response response) {
        this.presenter.view.showUpdateSuccess();
    }

    @Override
    public void failure(RetrofitError error) {
        this.presenter.view.showUpdateError();
    }
}
