/*
 * Retrofit callback for one hashtag search page. On success it hands the list to
 * SearchFragment.showResults with the flag fixed when the request was made, and on failure it
 * calls showError.
 */
package com.drarerel.drarerel.ui.search;

import com.drarerel.drarerel.models.Hashtag;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class HashtagsCallback implements Callback<List<Hashtag>> {

    final SearchFragment fragment;
    /**
     * Set from performSearch's queryChanged; true makes showResults clear the list before adding
     * this page, false appends the page.
     */
    final boolean append;

    HashtagsCallback(SearchFragment fragment, boolean append) {
        this.fragment = fragment;
        this.append = append;
    }

    @Override
    public void success(List<Hashtag> hashtags, Response response) {
        onHashtagsLoaded(hashtags, response);
    }

    public void onHashtagsLoaded(List<Hashtag> hashtags, Response response) {
        fragment.showResults(hashtags, append);
    }

    @Override
    public void failure(RetrofitError error) {
        fragment.showError(error);
    }
}
