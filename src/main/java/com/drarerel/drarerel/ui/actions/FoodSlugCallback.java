/*
 * Turns a slug lookup response into one view call. It shows the first hit's food when that food
 * has servings, and not-found otherwise. A request failure also shows not-found.
 */
package com.drarerel.drarerel.ui.actions;

import com.drarerel.drarerel.models.food.Food;
import com.drarerel.drarerel.models.food.SearchHit;
import com.drarerel.drarerel.models.food.FoodSearchResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class FoodSlugCallback implements Callback<FoodSearchResponse> {
    final FoodSlugPresenter presenter;

    FoodSlugCallback(FoodSlugPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(FoodSearchResponse searchResponse, Response response) {
        handleResponse(searchResponse, response);
    }

    public void handleResponse(FoodSearchResponse searchResponse, Response response) {
        List<SearchHit> hits = searchResponse.getHits().getHits();

        // An empty hit list shows not-found, the same outcome as a failed request.
        if (hits.isEmpty()) {
            presenter.view.showNotFound();
            return;
        }

        // Only the first hit is used; FoodSlugPresenter asks for size 1 anyway.
        Food food = hits.get(0).getSource();

        // A food without servings is reported as not found.
        if (food.getServingList() == null || food.getServingList().isEmpty()) {
            presenter.view.showNotFound();
            return;
        }

        presenter.view.showFood(food);
    }

    @Override
    public void failure(RetrofitError error) {
        presenter.view.showNotFound();
    }

}
