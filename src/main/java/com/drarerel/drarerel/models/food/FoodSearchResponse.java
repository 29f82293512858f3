/*
 * Gson model of a food search answer, with the JSON "hits" object mapped to a SearchResponse.
 */
package com.drarerel.drarerel.models.food;

/**
 * No code here assigns hits, so getHits returns null unless the field is set from outside.
 */
public class FoodSearchResponse {
    @com.google.gson.annotations.SerializedName("hits")
    private SearchResponse hits;

    public SearchResponse getHits() {
        return hits;
    }
}
