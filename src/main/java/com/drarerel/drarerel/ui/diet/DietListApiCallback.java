/*
 * Passes diets fetched over the network to DietListActivity.showDiets. On failure it shows a
 * generic error, hides the progress bar and shows the no-results label, so the screen ends on an
 * empty state.
 */
package com.drarerel.drarerel.ui.diet;

import android.view.View;

import com.drarerel.drarerel.R;
import com.drarerel.drarerel.models.diet.Diet;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class DietListApiCallback implements Callback<List<Diet>> {

    final DietListActivity activity;

    DietListApiCallback(DietListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(List<Diet> diets, Response response) {
        activity.showDiets(diets);
    }

    @Override
    public void failure(RetrofitError error) {
        activity.showError(R.string.error_unknown);
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.binding.tvNoResults.setVisibility(View.VISIBLE);
    }
}
