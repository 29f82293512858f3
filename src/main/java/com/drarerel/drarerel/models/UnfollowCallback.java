/*
 * Undoes an optimistic unfollow: User.unfollow clears followedByMe first, and a failed request
 * sets it back to true; success changes nothing.
 */
package com.drarerel.drarerel.models;

import retrofit.ResponseCallback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class UnfollowCallback extends ResponseCallback{

    final User user;

    UnfollowCallback(User user) {
        this.user = user;
    }

    @Override
    public void success(Response response) {

    }

    @Override
    public void failure(RetrofitError error) {
        user.setFollowedByMe(true);
    }
}
