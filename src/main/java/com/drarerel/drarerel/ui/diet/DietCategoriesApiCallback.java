/*
 * Receives the network result for the diet category list and hands it to the activity's
 * showCategories.
 */
package com.drarerel.drarerel.ui.diet;

import android.view.View;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.models.diet.DietCategory;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class DietCategoriesApiCallback implements Callback<List<DietCategory>> {

    final DietCategoriesActivity activity;

    DietCategoriesApiCallback(DietCategoriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(List<DietCategory> categories, Response response) {
        activity.showCategories(categories);
    }

    @Override
    public void failure(RetrofitError error) {
        activity.showError(R.string.error_unknown);
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.binding.tvNoResults.setVisibility(View.VISIBLE);
    }
}
