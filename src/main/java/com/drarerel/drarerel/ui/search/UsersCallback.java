/*
 * Retrofit callback for one user search page. On success it passes the list to
 * SearchFragment.showResults with the flag fixed when the request was made, and on failure it
 * calls showError.
 */
package com.drarerel.drarerel.ui.search;

import com.drarerel.drarerel.models.User;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class UsersCallback implements Callback<List<User>> {

    final SearchFragment fragment;
    /**
     * Set from performSearch's queryChanged; true makes showResults clear the list before adding
     * this page.
     */
    final boolean append;

    UsersCallback(SearchFragment fragment, boolean append) {
        this.fragment = fragment;
        this.append = append;
    }

    @Override
    public void success(List<User> users, Response response) {
        onUsersLoaded(users, response);
    }

    public void onUsersLoaded(List<User> users, Response response) {
        fragment.showResults(users, append);
    }

    @Override
    public void failure(RetrofitError error) {
        fragment.showError(error);
    }
}
