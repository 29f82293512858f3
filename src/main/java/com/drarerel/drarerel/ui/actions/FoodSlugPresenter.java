/*
 * Looks up one food by its exact slug. It builds a match_phrase query limited to one hit, sends it
 * as a UTF-8 JSON body, and lets a fresh FoodSlugCallback report the result.
 */
package com.drarerel.drarerel.ui.actions;

import com.drarerel.drarerel.api.service.FoodSearchService;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.mime.TypedByteArray;

public class FoodSlugPresenter {

    FoodSearchView view;
    private FoodSearchService service;

    public FoodSlugPresenter(FoodSearchView view, FoodSearchService service) {
        this.view = view;
        this.service = service;
    }

    public void searchBySlug(String slug) {
        try {
            JSONObject data = new JSONObject();
            JSONObject query = new JSONObject();
            JSONObject matchPhrase = new JSONObject();
            data.put("size", 1);
            matchPhrase.put("slug", slug);
            query.put("match_phrase", matchPhrase);
            data.put("query", query);

            TypedByteArray body = new TypedByteArray("application/json", data.toString().getBytes("UTF-8"));
            // Each call gets a new callback, so overlapping lookups are not cancelled and each one
            // reports on its own.
            service.searchFoodBySlug(body, new FoodSlugCallback(this));

        } catch (JSONException | UnsupportedEncodingException e) {
            e.printStackTrace();
            // A build error reports not-found straight away, on the calling thread.
            view.showNotFound();
        }
    }


}
