/*
 * Unpacks a food search response into the foods that have at least one serving and hands them to
 * the presenter's view as more results. Any exception while unpacking becomes showError, and so
 * does a request failure.
 */
package com.drarerel.drarerel.ui.actions;

import com.drarerel.drarerel.api.CancellableCallback;
import com.drarerel.drarerel.models.food.Food;
import com.drarerel.drarerel.models.food.SearchHit;
import com.drarerel.drarerel.models.food.FoodSearchResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

class FoodSearchCallback extends CancellableCallback<FoodSearchResponse> {
    final FoodSearchPresenter presenter;

    FoodSearchCallback(FoodSearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(FoodSearchResponse searchResponse, Response response) {
        try {
            List<SearchHit> hits = searchResponse.getHits().getHits();
            List<Food> results = new ArrayList<>();
            int len = hits.size();

            for (int i = 0; i < len; i++) {
                SearchHit hit = hits.get(i);
                Food food = hit.getSource();

                // Foods with a null or empty serving list are skipped, so a page of ten hits may
                // deliver fewer than ten foods.
                if (food.getServingList() == null || food.getServingList().isEmpty())
                    continue;

                results.add(food);
            }

            // Results always go to showMoreResults, even for the first page and even when the
            // filtered list is empty.
            presenter.view.showMoreResults(results);
        } catch (Exception e) {
            e.printStackTrace();
            presenter.view.showError();
        }
    }

    @Override
    protected void onFailure(RetrofitError error) {
        error.printStackTrace();
        presenter.view.showError();
    }

}
