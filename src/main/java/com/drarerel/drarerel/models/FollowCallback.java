/*
 * Undoes an optimistic follow: User.follow sets followedByMe true first, and a failed request sets
 * it back to false.
 */
package com.drarerel.drarerel.models;

import retrofit.ResponseCallback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class FollowCallback extends ResponseCallback {
    final User user;

    FollowCallback(User user) {
        this.user = user;
    }

    @Override
    public void success(Response o) {

    }

    @Override
    public void failure(RetrofitError error) {
        user.setFollowedByMe(false);
    }
}
