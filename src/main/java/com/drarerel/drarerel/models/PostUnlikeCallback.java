/*
 * Receives the server reply to an unlike request. On success it casts the body to LikeEntry and
 * hands it to handleSuccess, which calls the post's shareOnFacebook. On failure it subtracts one
 * from the likes count and clears the liked-by-me flag.
 */
package com.drarerel.drarerel.models;

import com.drarerel.drarerel.models.activity.LikeEntry;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class PostUnlikeCallback implements Callback {

    final Post post;

    PostUnlikeCallback(Post post) {
        this.post = post;
    }

    @Override
    public void success(Object o, Response response) {
        handleSuccess((LikeEntry) o, response);
    }

    public void handleSuccess(LikeEntry anObject, Response response) {
        post.shareOnFacebook();
    }

    @Override
    public void failure(RetrofitError retrofitError) {
        post.setLikesCount(post.likesCount - 1);
        post.setLikedByMe(false);
    }
}
