/*
 * Result handler for UserPresenter.follow that uses only the raw response, so any successful reply
 * shows follow success and any Retrofit error shows the follow error.
 */
package com.drarerel.drarerel.ui.actions;

import retrofit.ResponseCallback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class FollowCallback extends ResponseCallback {
    final UserPresenter presenter;

    FollowCallback(UserPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(Response response) {
        this.presenter.view.showFollowSuccess();
    }

    @Override
    public void failure(RetrofitError error) {
        this.presenter.view.showFollowError();
    }
}
