/*
 * Turns a successful delete response into a sticky DELETE_POST PostEvent that carries the post,
 * posted on the default EventBus so subscribers that register afterwards still receive it. A
 * failed request is ignored and posts nothing.
 */
package com.drarerel.drarerel.models;

import com.drarerel.drarerel.models.post.PostEvent;
import com.drarerel.drarerel.models.post.PostOperation;

import retrofit.ResponseCallback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class PostDeleteCallback extends ResponseCallback {
    final Post post;

    PostDeleteCallback(Post post) {
        this.post = post;
    }

    @Override
    public void success(Response response) {
        de.greenrobot.event.EventBus.getDefault().postSticky(new PostEvent(PostOperation.DELETE_POST, post));
    }

    @Override
    public void failure(RetrofitError retrofitError) {
    }
}
