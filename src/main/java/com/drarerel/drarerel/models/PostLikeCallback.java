/*
 * Receives the server reply to a like request. On success it casts the body to LikeEntry and
 * passes it to handleSuccess, which does nothing here but is public and can be overridden. On
 * failure it adds one to the post's likes count and marks the post liked.
 */
package com.drarerel.drarerel.models;

import com.drarerel.drarerel.models.activity.LikeEntry;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class PostLikeCallback implements Callback {

    final Post post;

    PostLikeCallback(Post post) {
        this.post = post;
    }

    @Override
    public void success(Object o, Response response) {
        handleSuccess((LikeEntry) o, response);
    }

    public void handleSuccess(LikeEntry anObject, Response response) {
    }

    @Override
    public void failure(RetrofitError retrofitError) {
        post.setLikesCount(post.likesCount + 1);
        post.setLikedByMe(true);
    }
}
