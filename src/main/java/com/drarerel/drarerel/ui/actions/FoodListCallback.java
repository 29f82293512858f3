/*
 * Handles a list of comment items for a CommentsPresenter, reaching its view through a field that
 * is itself named view. Loading always ends first. A null list or a failure resets the view, while
 * any other list is shown, even an empty one.
 */
package com.drarerel.drarerel.ui.actions;

import com.drarerel.drarerel.models.activity.CommentItem;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class FoodListCallback implements Callback<List<CommentItem>> {
    final CommentsPresenter view;

    FoodListCallback(CommentsPresenter presenter) {
        this.view = presenter;
    }

    @Override
    public void success(List<CommentItem> list, Response response) {
        this.onFoodsFetched(list, response);
    }

    public void onFoodsFetched(List<CommentItem> list, Response response) {
        this.view.view.setLoading(false);
        if(list == null) {
            this.view.view.reset();
        } else {
            this.view.view.showItems(list);
        }

    }

    @Override
    public void failure(RetrofitError error) {
        this.view.view.setLoading(false);
        this.view.view.reset();
    }
}
