/*
 * Handles the photo upload that comes before a post edit in PostPresenter.updatePost. On success
 * it records a Social / Post Edited analytics event, reads the response body as the new image URL,
 * and passes it with the post and caption to saveEditedPost. On failure it shows the update error
 * and saves no draft.
 */
package com.drarerel.drarerel.ui.actions;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.models.Post;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedByteArray;

class PostEditCallback implements Callback {
    final PostPresenter presenter;
    final Post post;
    final String caption;

    PostEditCallback(PostPresenter presenter, Post post, String caption) {
        this.presenter = presenter;
        this.post = post;
        this.caption = caption;
    }

    @Override
    public void success(Object o, Response response) {
        this.onPostEdited((Response)o, response);
    }

    public void onPostEdited(Response response, Response originalResposne) {
        App.getInstance().getTracker().send((new com.google.android.gms.analytics.HitBuilders.EventBuilder()).setCategory("Social").setAction("Post Edited").build());
        // The body's bytes are decoded with the default charset and used whole as the URL.
        String url = new String(((TypedByteArray)response.getBody()).getBytes());
        this.presenter.saveEditedPost(this.post, this.caption, url);
    }

    @Override
    public void failure(RetrofitError error) {
        this.presenter.view.showUpdateError();
    }
}
