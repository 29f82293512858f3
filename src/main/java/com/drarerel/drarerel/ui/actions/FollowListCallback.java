/*
 * Delivers any of FollowListPresenter's user lists to its view, ending loading first in every
 * case.
 */
package com.drarerel.drarerel.ui.actions;

import com.drarerel.drarerel.models.User;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class FollowListCallback implements Callback<List<User>> {
    final FollowListPresenter presenter;

    FollowListCallback(FollowListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(List<User> users, Response response) {
        onUsers(users, response);
    }

    public void onUsers(List<User> users, Response response) {
        presenter.view.hideLoading();

        // Null and empty bodies both show the empty state, whereas a failure shows an error.
        if (users == null || users.isEmpty())
            presenter.view.showEmpty();
        else
            presenter.view.showUsers(users);
    }

    @Override
    public void failure(RetrofitError error) {
        presenter.view.hideLoading();
        presenter.view.showError();
    }
}
