/*
 * Turns each feed response for one FeedLoader into a single view call: posts, an empty state, or
 * an error.
 */
package com.drarerel.drarerel.ui.actions;

import com.drarerel.drarerel.models.Post;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class FeedCallback implements Callback<List<Post>> {
    final FeedLoader loader;

    FeedCallback(FeedLoader loader) {
        this.loader = loader;
    }

    @Override
    public void success(List<Post> posts, Response response) {
        handleResponse(posts, response);
    }

    public void handleResponse(List<Post> posts, Response response) {
        // Null and empty lists are handled alike, so the view never receives an empty list from
        // here.
        if (posts == null || posts.isEmpty()) {
            loader.view.showEmpty();
            return;
        }

        // isMore is passed as false for every page, later pages included.
        loader.view.showPosts(posts, false);
    }

    @Override
    public void failure(RetrofitError error) {
        loader.view.showError();
    }

}
