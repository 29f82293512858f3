/*
 * Passes diet suggestions to DiaryPresenter's view. A null body and a failed request are only
 * logged, so the view is not told in either case.
 */
package com.drarerel.drarerel.ui.actions;

import com.drarerel.drarerel.models.diet.Diet;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class DietSuggestionsCallback implements Callback<List<Diet>> {
    final DiaryPresenter presenter;

    DietSuggestionsCallback(DiaryPresenter diaryPresenter) {
        this.presenter = diaryPresenter;
    }

    @Override
    public void success(List<Diet> diets, Response response) {
        onSuggestions(diets, response);
    }

    public void onSuggestions(List<Diet> diets, Response response) {
        if (diets != null)
            presenter.view.showDiets(diets);
        else
            timber.log.Timber.e("Diet suggestions is NULL");
    }

    @Override
    public void failure(RetrofitError error) {
        // A null error is logged with a fixed placeholder text instead of a message.
        timber.log.Timber.e("Error loading diet suggestions. Error: " + (error == null ? "no error message" : error.getMessage()));
    }
}
