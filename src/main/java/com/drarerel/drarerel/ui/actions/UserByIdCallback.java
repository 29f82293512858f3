/*
 * Result of UserPresenter.loadUser: the returned user goes straight to showUser with no null check
 * or local save, and any Retrofit error shows the user error.
 */
package com.drarerel.drarerel.ui.actions;

import com.drarerel.drarerel.models.User;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class UserByIdCallback implements Callback<User> {
    final UserPresenter presenter;

    UserByIdCallback(UserPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(User user, Response response) {
        this.onUserLoaded(user, response);
    }

    public void onUserLoaded(User user, Response response) {
        this.presenter.view.showUser(user);
    }

    @Override
    public void failure(RetrofitError error) {
        this.presenter.view.showUserError();
    }
}
